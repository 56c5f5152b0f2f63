/*
 * View holder for the budget page; setUpListener starts null, PfmPagerAdapter fills it on bind,
 * and BudgetSetupInvoker reads it at click time.
 */
package app.ui.pfm;

import android.view.View;

import app.ui.BudgetWidgetBase;
import app.viewholders.BaseViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class BudgetViewHolder extends BaseViewHolder {
    public Function0<Unit> setUpListener;

    public BudgetViewHolder(BudgetWidgetBase view) {
        super((View) view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
