/*
 * View holder for the expenses pie chart page; it sets the chart's hole radius denominator once,
 * at creation, so every later bind keeps that setting.
 */
package app.ui.pfm;

import android.view.View;

import app.ui.PieChartCardView;
import app.viewholders.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ExpensesViewHolder extends BaseViewHolder {
    public ExpensesViewHolder(PieChartCardView view) {
        super((View) view);
        Intrinsics.checkNotNullParameter(view, "view");
        ((PieChartCardView) this.itemView).setHoleRadiusDenominator(0.8f);
    }
}
