/*
 * Turns a budget event into the ordered list of display items for the budget screen. The event's
 * content is taken only if it has not been handled yet, so an already handled event maps to an
 * empty list. The list starts with a month picker, then an arc summary of remaining amount against
 * the monthly limit, then one progress row per category in CategoryOrdering order. The selected
 * date and the picker flag are read from BudgetViewModel at mapping time.
 */
package budget2

import app.biometric.SingleUseEvent
import app.listitems.MonthPickerItem
import app.listitems.ProgressArcInfoItem
import app.listitems.ProgressInfoItem
import app.model.ProgressArcInfoViewData
import app.model.ProgressInfoViewData
import app.model.Titles
import app.ui.BudgetStatus
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.BudgetModel
import com.teltevo.vtbarmenia.R
import androidx.arch.core.util.Function
import utils.formatAmount
import java.util.GregorianCalendar

/**
 * Used as the function given to LiveData.map. The input must be a SingleUseEvent holding a
 * BudgetModel, or the casts throw ClassCastException.
 */
class BudgetInfoMapper(private val budgetViewModel: BudgetViewModel): (Any?) -> Any? {
    override fun invoke(t: Any?): Any = (t as SingleUseEvent<*>).let { input ->
        mutableListOf<Any>().apply {
            // The month picker's flag compares the selected date's month and year with now, and it
            // is false when no date is set.
            input.contentIfNotHandled?.let {budgetModel ->
                add(MonthPickerItem((budgetModel as BudgetModel).period ?: "-",
                    // true when the selected date lies in the current month
                    GregorianCalendar().let { calendar ->
                        budgetViewModel.dateLiveData.value?.month == calendar.time.month &&
                                budgetViewModel.dateLiveData.value?.year == calendar.time.year
                    },
                    budgetViewModel.showPeriodPicker,
                    MonthSelectionHandler(budgetViewModel)
                )
                )
                // The arc percentage is 0 when the remaining amount is negative. Otherwise it is
                // remaining divided by limit, times 100, truncated. For example, 250 left of 1000
                // gives 25.
                add(
                    ProgressArcInfoItem(ProgressArcInfoViewData(
                        Titles(VTBApp.getString(R.string.left_to_spend), budgetModel.remainingAmount?.let { it.formatted(R.dimen.progressArcInfoAmountNumericalSize,
                            R.dimen.progressArcInfoAmountDecimalSize, R.dimen.progressArcInfoAmountCurrencySize) ?:"" }),
                        Titles(VTBApp.getString(R.string.monthly_limit), budgetModel.monthlyLimit.formatted() ?:""),
                        if (Math.signum(budgetModel.getRemainingAmountFloat()) == -1f) 0 else
                        ((budgetModel.getRemainingAmountDouble() / budgetModel.getMonthlyLimitAmountDouble()) * 100)
                            .toInt()))
                )
                // sortedWith returns a sorted copy, so the model's own category list keeps its
                // order.
                budgetModel.categories.sortedWith(compareBy(CategoryOrdering())).forEach {
                    // The icon code selects the category's colour, icon and id for the row.
                    val category = ExpensesCategory.byIconCode(it.expenditureCategoryId)
                    // Spent is initial minus remaining, in the remaining amount's currency: 1000
                    // initial and 300 remaining show 700. A missing initial amount shows a fixed
                    // zero string. An over-budget row shows the remaining amount with its minus
                    // sign removed, so -200 reads as 200 over. A not-in-budget row gets an empty
                    // amount. Out-of-budget is tested before not-in-budget.
                    add(
                        ProgressInfoItem(
                        ProgressInfoViewData(
                                it.percentage.toInt(),
                                category.color,
                                category.iconDrawable,
                                category.id,
                                VTBApp.getString(R.string.amount_spent,if(it.initialAmount == null) "0.00 AMD" else Amount((it.getInitialAmountDouble() - it.getRemainingAmountDouble()).formatAmount(), it.remainingAmount.currencyCode).formatted().toString()),
                                VTBApp.getString(
                                    if (it.isOutOfBudget()) R.string.amount_over else R.string.amount_left,
                                    if (it.isNotInBudget()) "" else if (it.isOutOfBudget()) it.remainingAmount.formatted().toString().replace("-","") else it.remainingAmount.formatted().toString()
                                ),
                                if (it.isOutOfBudget()) BudgetStatus.OUT_OF_BUDGET else
                                    if (it.isNotInBudget()) BudgetStatus.NOT_IN_BUDGET else BudgetStatus.NORMAL
                            )
                        )
                    )
                }

            }
        }
    }
}
