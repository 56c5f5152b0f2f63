/*
 * Moves the budget screen to another month and asks the view model to load that month's budget.
 */
package budget2

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Takes the month picker's index, counted in months from the current one, and loads that month's
 * budget.
 */
class MonthSelectionHandler(private val viewModel: BudgetViewModel) : (Int) -> Unit {
    override fun invoke(monthOffset: Int) {
        // The offset is added to the current date: -1 gives the date one month earlier. Calendar
        // clamps the day, so the 31st minus one month can land on the last day of a shorter month.
        viewModel.dateLiveData.value = GregorianCalendar().apply { add(Calendar.MONTH, monthOffset) }.time
        viewModel.requestBudget()
    }
}
