/*
 * Zero-argument callback that forwards to a TabIndicatorStyler's budget listener. It reads
 * getBudgetListener() on every call, so a listener set after this object exists still fires.
 */
package app.ui.pfm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BudgetListenerInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final TabIndicatorStyler widget;

    public BudgetListenerInvoker(TabIndicatorStyler tabIndicatorStyler) {
        super(0);
        this.widget = tabIndicatorStyler;
    }

    @Override
    public final Unit invoke() {
        Function0<Unit> budgetListener = this.widget.getBudgetListener();
        // A null listener makes the call do nothing.
        if (budgetListener != null) {
            budgetListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
