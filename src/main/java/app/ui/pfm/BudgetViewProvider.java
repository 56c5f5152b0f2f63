/*
 * Deferred factory for the budget page view: PfmPagerAdapter invokes it when creating the BUDGET
 * holder, and it returns whatever the host's abstract getBudgetPageView() gives.
 */
package app.ui.pfm;

import app.ui.BudgetWidgetBase;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class BudgetViewProvider extends Lambda<BudgetWidgetBase> implements Function0<BudgetWidgetBase> {
    public final TabIndicatorStyler widget;

    public BudgetViewProvider(TabIndicatorStyler tabIndicatorStyler) {
        super(0);
        this.widget = tabIndicatorStyler;
    }

    @Override
    public final BudgetWidgetBase invoke() {
        return this.widget.getBudgetPageView();
    }
}
