/*
 * Provides a tab indicator drawable and builds the two tab pages: an expenses pie chart and a
 * budget widget. Each page getter creates a new view on every call, so repeated calls yield
 * separate instances.
 */
package app.views;

import android.content.Context;

import com.teltevo.uicomponents.subviews.PieChartView;
import com.teltevo.vtbarmenia.R;

import app.ui.pfm.TabIndicatorStyler;
import kotlin.jvm.internal.Intrinsics;

public final class PfmTabsView extends TabIndicatorStyler {
    @Override
    public int getIndicatorResId() {
        return R.drawable.pfm_widget_tab_selector;
    }

    @Override
    public PieChartWidgetView getExpensesPageView() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        PieChartWidgetView pieChartWidgetView = new PieChartWidgetView(context);
        PieChartView pieChartView = pieChartWidgetView.pieChartView;
        // Makes the chart draw an outline circle even when there is no data, so an empty tab still
        // shows a ring.
        pieChartView.setShowOutlineWhenEmpty(true);
        pieChartWidgetView.pieChartView.setOutlineCircleStrokeWidth(5.5f);
        // Unlike the resource IDs returned elsewhere, this resolves the color to an actual ARGB
        // value via Context.getColor, because the chart setter takes a color value.
        pieChartWidgetView.pieChartView.setOutlineStrokeColor(pieChartWidgetView.getContext().getColor(R.color.colorDarkBlue));
        return pieChartWidgetView;
    }

    @Override
    public BudgetWidgetView getBudgetPageView() {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Returns a new budget page with default settings and no further setup.
        return new BudgetWidgetView(context);
    }

    public PfmTabsView(Context context) {
        super(context);
    }
}
