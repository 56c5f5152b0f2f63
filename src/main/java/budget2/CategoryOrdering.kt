/*
 * Gives each budget category a string sort key: the id of the ExpensesCategory found by passing
 * its expenditureCategoryId to byIconCode. The keys compare as strings.
 */
package budget2

import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.response.BudgetCategoryModel

/**
 * Orders the budget's categories by their names.
 */
class CategoryOrdering : (BudgetCategoryModel) -> String {
    override fun invoke(category: BudgetCategoryModel): String = ExpensesCategory.byIconCode(category.expenditureCategoryId).id
}
