/*
 * Turns view-model updates into list content for ExpensesFragment, with kind choosing the branch.
 * Kind 0 takes an expenses response and publishes two lists. One holds a single pie-chart item
 * built from category percentages and colours. The other is a summary of a header, one row per
 * category and the shared breakdown menu entries. Any other kind expects a Boolean and applies it
 * to the fragment's summary adapter as its collapsed state, and both branches do nothing when the
 * value is null.
 */
package app.expenses

import androidx.lifecycle.Observer
import api.ItemType
import app.datefilter.DateRangeChangeListener
import app.datefilter.SetFlagTrueCallback
import app.listitems.CategoryInfoItem
import app.listitems.GeneralHeaderItem
import app.listitems.InfoPieChartItem
import app.listitems.MenuItem2
import app.listitems.MenuItemSeparatedItem
import app.model.CategoryInfoData
import app.model.MenuItemDesignData
import app.model.PieChartArcData
import app.model.PieChartData
import app.model.TitleSubtitleData
import app.model.Titles
import app.payment.TransactionBreakdownField
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.ExpensesCategory
import com.teltevo.nativeapp.data.models.response.ExpensesResponse
import com.teltevo.vtbarmenia.R
import dashboard.SimpleTextData
import utils.updateSeparators
import utils.toFloatValue

class ExpenseObserver(
    private val fragment: ExpensesFragment,
    private val kind: Int,
) : Observer<Any?>
{
    override fun onChanged(o: Any?) {
        when (kind) {
            0 -> {
                val ef = fragment
                (o as ExpensesResponse?)?.let { response ->
                    ef.viewModel.let { viewModel ->
                        ArrayList<ItemType>().apply {
                            // The pie chart reads the expense back from the repository LiveData
                            // rather than from the argument, and this observer is registered on
                            // that same LiveData in ExpensesFragment.
                            val expense = viewModel.expensesRepository
                                .expensesResponseLiveData.value?.expense

                            // Each category becomes an arc coloured by the category its icon code
                            // maps to and sized by its percentage as a float; with no expense or
                            // no categories the chart gets no arcs.
                            InfoPieChartItem(
                                PieChartData(
                                    expense?.categories?.map { category ->
                                        PieChartArcData(
                                            ExpensesCategory.byIconCode(category.categoryIconCode).color,
                                            category.percentage.toFloatValue()
                                        )
                                    } ?: emptyList()
                                ),
                                Titles(
                                    "${expense?.period} ${viewModel.periodLiveData.value ?: ""}",
                                    if (expense?.amount?.formatted().toString().isEmpty()) {
                                        "-"
                                    } else {
                                        // The dash is used when the unstyled formatted amount is
                                        // empty; otherwise the amount is formatted again with the
                                        // pie chart's numeric and decimal text sizes.
                                        expense?.amount
                                            ?.formatted(
                                                R.dimen.pieChartAmountNumericalSize,
                                                R.dimen.pieChartAmountDecimalSize,
                                                R.dimen.pieChartAmountDecimalSize
                                            )
                                    }
                                ),
                                viewModel.accountLiveData.value,
                                SetFlagTrueCallback(viewModel),
                                DateRangeChangeListener(viewModel)
                            ).also { add(it) }

                            // The chart list is published before the summary list is built, so
                            // itemsLiveData observers receive it first.
                            viewModel.itemsLiveData.value = this
                        }

                        val categories = response.expense.categories
                        val summaryItems = ArrayList<ItemType>()
                        // With no categories the summary stays empty but is still published below,
                        // replacing any earlier summary.
                        if (!categories.isNullOrEmpty()) {
                            summaryItems.add(
                                GeneralHeaderItem(
                                    SimpleTextData(VTBApp.getString(R.string.categorization_header)),
                                    R.dimen.defaultHeaderViewHolderTopMargin
                                )
                            )
                            categories.forEach { model ->
                                val category = ExpensesCategory.byIconCode(model.categoryIconCode)
                                // Each row carries the category's colour and icon, with the
                                // percentage and category id as its title data.
                                summaryItems.add(
                                    CategoryInfoItem(
                                        CategoryInfoData(
                                            category.color,
                                            category.iconDrawable,
                                            TitleSubtitleData(model.percentage, category.id)
                                        )
                                    )
                                )
                            }
                            // The menu items are built once and reused afterwards
                            val themeConfig = viewModel.themeConfig
                            // themeConfig lives on the view model, so its items outlive a single
                            // response; the emptiness check keeps repeated responses from adding
                            // the breakdown entry twice.
                            if (themeConfig.items.isEmpty()) {
                                themeConfig.items.add(
                                    MenuItemSeparatedItem(
                                        MenuItem2(
                                            TransactionBreakdownField.TRANSACTION_BREAK_DOWN,
                                            R.drawable.ic_list,
                                            R.string.transaction_break_down,
                                            themeConfig.style
                                        )
                                    )
                                )
                                // Separators are recomputed only when the list has just been
                                // filled.
                                themeConfig.items.updateSeparators()
                            }
                            summaryItems.addAll(themeConfig.items)
                        }
                        // LiveData.setValue must run on the main thread, which is where observer
                        // callbacks are delivered.
                        viewModel.summaryItemsLiveData.value = summaryItems
                    }
                }
            }
            else ->
                (o as Boolean?)?.apply {
                    // After the flag is set the whole adapter is rebound, because
                    // notifyDataSetChanged carries no per-item change information.
                    fragment.summaryAdapter
                        .collapsed = this

                    fragment.summaryAdapter
                        .notifyDataSetChanged()
                }
        }
    }
}
