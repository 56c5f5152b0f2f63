/*
 * Displays a hollow pie chart with title, subtitle and additional text on a full-width card of
 * fixed height. The constructor inflates the layout, finds the four views, then applies optional
 * subclass colours and a corner radius, each skipped when its getter returns 0. setData pushes a
 * PieChartWidgetData's chart data and three texts to the views, and setHoleRadiusDenominator
 * forwards the hole ratio to the chart.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.teltevo.uicomponents.subviews.PieChartView;
import com.teltevo.vtbarmenia.R;

import app.model.PieChartWidgetData;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;
import utils.ContextUtilsKt;

public abstract class PieChartCardView extends MaterialCardView {

    /**
     * Last value passed to setData, including null.
     */
    public PieChartWidgetData data;
    public float holeRadiusDenominator;
    public MaterialTextView additionalTextView;
    public PieChartView pieChartView;
    public MaterialTextView subtitleTextView;
    public MaterialTextView titleTextView;

    public PieChartCardView(Context context) {
        super(context, null);

        // Stored only; the constructor does not pass this value to the chart, so the chart first
        // receives a ratio through setHoleRadiusDenominator.
        holeRadiusDenominator = 0.2f;

        // Inflated into this card before the layout params are set.
        View.inflate(context, R.layout.view_pie_chart_widget, this);
        // Width -1 is MATCH_PARENT; the height is the widget height dimension converted to pixels.
        setLayoutParams(new ViewGroup.MarginLayoutParams(-1, ViewUtils.dimenToPx(this, R.dimen.pieChartWidgetViewHeight)));

        View findViewById = findViewById(R.id.pieChartView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.pieChartView)");
        pieChartView = (PieChartView) findViewById;
        View findViewById2 = findViewById(R.id.titleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.titleTextView)");
        titleTextView = (MaterialTextView) findViewById2;
        View findViewById3 = findViewById(R.id.subtitleTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.subtitleTextView)");
        setSubtitleTextView((MaterialTextView) findViewById3);
        View findViewById4 = findViewById(R.id.additionalTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.additionalTextView)");
        setAdditionalTextView((MaterialTextView) findViewById4);

        PieChartView pieChartView = this.pieChartView;
        // The field was just assigned a non-null view, so this branch always runs and the throw at
        // the end is not reached in practice.
        if (pieChartView != null) {
            // Hollow mode is set once at construction and is not changed elsewhere in this class.
            pieChartView.setHollow(true);
            Integer valueOf = Integer.valueOf(getTitleTextColor());
            // Each style getter uses 0 for no value; the three colours are theme attributes
            // resolved through ContextUtilsKt before use.
            valueOf = valueOf.intValue() != 0 ? valueOf : null;
            if (valueOf != null) {
                int colorRes = valueOf.intValue();
                MaterialTextView materialTextView = titleTextView;
                if (materialTextView != null) {
                    Context context2 = getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    materialTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, colorRes));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                    throw null;
                }
            }
            Integer valueOf2 = Integer.valueOf(getSubtitleTextColor());
            valueOf2 = valueOf2.intValue() != 0 ? valueOf2 : null;
            if (valueOf2 != null) {
                int colorRes2 = valueOf2.intValue();
                MaterialTextView subtitleTextView = getSubtitleTextView();
                Context context3 = getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "context");
                subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context3, colorRes2));
            }
            Integer valueOf3 = Integer.valueOf(getAdditionalTextColor());
            valueOf3 = valueOf3.intValue() != 0 ? valueOf3 : null;
            if (valueOf3 != null) {
                int colorRes3 = valueOf3.intValue();
                MaterialTextView additionalTextView = getAdditionalTextView();
                Context context4 = getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "context");
                additionalTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context4, colorRes3));
            }
            Integer valueOf4 = Integer.valueOf(getCornersRadius());
            valueOf4 = valueOf4.intValue() != 0 ? valueOf4 : null;
            if (valueOf4 != null) {
                int radiusRes = valueOf4.intValue();
                // getDimension returns pixels as a float, which setRadius takes as the card's
                // corner radius.
                setRadius(getContext().getResources().getDimension(radiusRes));
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pieChartView");
        throw null;
    }

    public abstract int getAdditionalTextColor();
    public abstract int getCornersRadius();
    public abstract int getSubtitleTextColor();
    public abstract int getTitleTextColor();

    public final MaterialTextView getAdditionalTextView() {
        MaterialTextView materialTextView = additionalTextView;
        if (materialTextView != null) {
            return materialTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("additionalTextView");
        throw null;
    }

    public final PieChartWidgetData getData() { return data; }

    public final float getHoleRadiusDenominator() { return holeRadiusDenominator; }

    public final MaterialTextView getSubtitleTextView() {
        MaterialTextView materialTextView = subtitleTextView;
        if (materialTextView != null) {
            return materialTextView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
        throw null;
    }

    public final void setAdditionalTextView(MaterialTextView materialTextView) {
        Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
        additionalTextView = materialTextView;
    }

    public final void setData(PieChartWidgetData pieChartWidgetData) {
        data = pieChartWidgetData;
        // Null stores null but leaves the chart and texts showing the previous data.
        if (pieChartWidgetData != null) {
            PieChartView pieChartView = this.pieChartView;
            if (pieChartView != null) {
                // The chart is updated before any text, so a missing titleTextView throws after
                // the chart already shows the new data.
                pieChartView.setData(pieChartWidgetData.pieChartData);
                MaterialTextView materialTextView = titleTextView;
                if (materialTextView != null) {
                    materialTextView.setText(pieChartWidgetData.title);
                    getSubtitleTextView().setText(pieChartWidgetData.subtitle);
                    getAdditionalTextView().setText(pieChartWidgetData.additionalText);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("pieChartView");
            throw null;
        }
    }

    public final void setHoleRadiusDenominator(float denominator) {
        // The field is updated before the chart, so if the chart view is missing the exception
        // leaves the new value stored.
        holeRadiusDenominator = denominator;
        PieChartView pieChartView = this.pieChartView;
        if (pieChartView != null) {
            pieChartView.setHoleRadiusDenominator(denominator);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pieChartView");
            throw null;
        }
    }

    public final void setSubtitleTextView(MaterialTextView materialTextView) {
        // Rejects null, so once assigned the field only holds the found view.
        Intrinsics.checkNotNullParameter(materialTextView, "<set-?>");
        subtitleTextView = materialTextView;
    }
}
