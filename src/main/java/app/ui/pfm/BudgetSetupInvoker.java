/*
 * Zero-argument callback for the budget page's set-up button that looks up the holder's current
 * setUpListener on each call, so a rebind that replaces the field needs no new registration.
 */
package app.ui.pfm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BudgetSetupInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final BudgetViewHolder holder;

    public BudgetSetupInvoker(BudgetViewHolder budgetViewHolder) {
        super(0);
        this.holder = budgetViewHolder;
    }

    @Override
    public final Unit invoke() {
        Function0<Unit> listener = this.holder.setUpListener;
        if (listener != null) {
            listener.invoke();
        }
        return Unit.INSTANCE;
    }
}
