/*
 * Builds one slider row per category returned by the server and rebuilds the whole budget form
 * list around those rows. It posts the list to sliderLiveData, which the UI observes.
 */
package budget2

import api.ItemType
import app.listitems.LabeledSeekBarItem
import app.model.LabeledSeekBarData
import app.payment.BudgetField
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.response.ExpenditureCategory

/**
 * Builds one slider per expense category, starting from the amounts of the budget being edited,
 * and posts the whole form.
 */
class CategoriesCallback(private val viewModel: BudgetCategoryViewModel) : (List<ExpenditureCategory>) -> Unit {

    override fun invoke(categories: List<ExpenditureCategory>) {
        with(viewModel.selection) {
            // Clearing first keeps a repeated callback from duplicating the sliders.
            items.clear()
            categories.forEach { category ->
                val edited = viewModel.categories.firstOrNull { it?.expenditureCategoryId == category.id }
                items.add(LabeledSeekBarItem<BudgetField>(BudgetField.CATEGORY,
                    LabeledSeekBarData(category.description, ExpensesCategory.byIconCode(category.icon).iconDrawable),
                    viewModel.totalAmount).apply {
                    content = category.id
                    maxValue = viewModel.totalAmount
                    // toInt drops the fraction: an initial amount of 150.75 becomes 150.
                    value = edited?.getInitialAmountDouble()?.toInt()
                })
            }
            // setValue must run on the main thread. The fixed rows surround the sliders in the
            // order shown.
            viewModel.sliderLiveData.value = arrayListOf<ItemType>(budgetHeader, amountField, budgetingAccount, categoryHeader, *items.toTypedArray(), submitButton)
        }
    }
}
