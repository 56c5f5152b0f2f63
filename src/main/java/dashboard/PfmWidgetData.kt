/*
 * Builds the dashboard's personal-finance widget data from the server model. Each expense category
 * becomes a pie arc, coloured by its icon code's category and sized by its percentage. The budget,
 * when present, becomes three things: a remaining-amount title, the account number of the matching
 * product, and a whole-number share left to spend.
 */
package dashboard

import app.model.BudgetWidgetViewData
import app.model.PfmWidgetViewData
import app.model.PieChartArcData
import app.model.PieChartData
import app.model.PieChartWidgetData
import app.model.Titles
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.PfmWidgetModel
import com.teltevo.vtbarmenia.R
import utils.toFloatValue

/** The dashboard's PFM widget: this month's expenses by category, and the budget's share left to spend. */
fun pfmWidgetViewData(model: PfmWidgetModel, products: List<AccountModel>): PfmWidgetViewData {
    val expense = model.expense
    val arcs = expense.categories.map {
        PieChartArcData(ExpensesCategory.byIconCode(it.categoryIconCode).color, it.percentage.toFloatValue())
    }
    val expenses = PieChartWidgetData(PieChartData(arcs), VTBApp.getString(R.string.expenses), expense.amount.formatted(), expense.period)
    // With no budget a row is still built, with blank titles, no account number and 0 percent. The
    // account number is also blank when no product has the budget's account id. The share is
    // remaining / limit * 100, truncated: 250 left of 1000 gives 25. A zero or negative remainder,
    // or a zero limit, gives 0, so the limit is never divided by zero.
    val budget = model.budget?.let { b ->
        BudgetWidgetViewData(
            Titles(VTBApp.getString(R.string.left_to_spend), b.remainingAmount?.formatted() ?: ""),
            products.firstOrNull { it.accountId == b.accountId }?.accountNumber.orEmpty(),
            if (b.getRemainingAmountDouble() <= 0 || b.getMonthlyLimitAmountDouble() == 0.0) 0
            else (b.getRemainingAmountDouble() / b.getMonthlyLimitAmountDouble() * 100).toInt()
        )
    } ?: BudgetWidgetViewData(Titles("", ""), "", 0)
    return PfmWidgetViewData(expenses, budget)
}
