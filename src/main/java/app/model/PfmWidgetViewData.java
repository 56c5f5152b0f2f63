/*
 * Holds an optional expenses pie chart and an optional budget widget for display, compared and
 * hashed by both.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;

public final class PfmWidgetViewData {
    public final BudgetWidgetViewData budgetData;
    public final PieChartWidgetData expensesData;

    /**
     * The pie chart is the first argument and the budget the second; either may be null.
     */
    public PfmWidgetViewData(PieChartWidgetData pieChartWidgetData, BudgetWidgetViewData budgetWidgetViewData) {
        this.expensesData = pieChartWidgetData;
        this.budgetData = budgetWidgetViewData;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PfmWidgetViewData(expensesData=");
        builder.append(this.expensesData);
        builder.append(", budgetData=");
        builder.append(this.budgetData);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PfmWidgetViewData)) {
            return false;
        }
        PfmWidgetViewData pfmWidgetViewData = (PfmWidgetViewData) other;
        return Intrinsics.areEqual(this.expensesData, pfmWidgetViewData.expensesData) && Intrinsics.areEqual(this.budgetData, pfmWidgetViewData.budgetData);
    }

    @Override
    public final int hashCode() {
        PieChartWidgetData pieChartWidgetData = this.expensesData;
        int i = 0;
        // A null part contributes 0, so with both null the hash is 0, and with only budgetData set
        // it equals budgetData.hashCode().
        int hashCode = (pieChartWidgetData == null ? 0 : pieChartWidgetData.hashCode()) * 31;
        BudgetWidgetViewData budgetWidgetViewData = this.budgetData;
        if (budgetWidgetViewData != null) {
            i = budgetWidgetViewData.hashCode();
        }
        return hashCode + i;
    }
}
