/*
 * Deferred factory for the expenses page view: PfmPagerAdapter calls it when creating the EXPENSES
 * holder, and it returns the host's getExpensesPageView() result.
 */
package app.ui.pfm;

import app.ui.PieChartCardView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ExpensesViewProvider extends Lambda<PieChartCardView> implements Function0<PieChartCardView> {
    public final TabIndicatorStyler widget;

    public ExpensesViewProvider(TabIndicatorStyler tabIndicatorStyler) {
        super(0);
        this.widget = tabIndicatorStyler;
    }

    @Override
    public final PieChartCardView invoke() {
        return this.widget.getExpensesPageView();
    }
}
