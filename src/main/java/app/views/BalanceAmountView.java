/*
 * Pie-chart card for a balance amount. It sets the subtitle size from a dimension in pixels and
 * gives the additional text the roboto_medium font resource. It supplies the base class with theme
 * attribute ids for text colours and a dimension id for corner radius.
 */
package app.views;

import android.content.Context;

import app.ui.PieChartCardView;

import com.teltevo.vtbarmenia.R;

public final class BalanceAmountView extends PieChartCardView {
    public BalanceAmountView(final Context context) {
        super(context);
        this.getSubtitleTextView().setTextSize(0, this.getResources().getDimension(R.dimen.balancesAmountNumericalSize));
        this.getAdditionalTextView().setTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_medium));
    }

    @Override
    public int getAdditionalTextColor() {
        return R.attr.pieChartWidgetViewAmountColor;
    }

    @Override
    public int getCornersRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getTitleTextColor() {
        return R.attr.expensesChartWidgetTitleTextColor;
    }

    @Override
    public int getSubtitleTextColor() {
        return R.attr.vtbPieChartWidgetSubtitleTextColor;
    }
}
