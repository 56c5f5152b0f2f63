/*
 * Zero-argument callback that forwards to a TabIndicatorStyler's expenses listener. It reads
 * getExpensesListener() on every call, so a listener set later still fires.
 */
package app.ui.pfm;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ExpensesListenerInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final TabIndicatorStyler widget;

    public ExpensesListenerInvoker(TabIndicatorStyler tabIndicatorStyler) {
        super(0);
        this.widget = tabIndicatorStyler;
    }

    @Override
    public final Unit invoke() {
        Function0<Unit> expensesListener = this.widget.getExpensesListener();
        // A null listener makes the call do nothing.
        if (expensesListener != null) {
            expensesListener.invoke();
        }
        return Unit.INSTANCE;
    }
}
