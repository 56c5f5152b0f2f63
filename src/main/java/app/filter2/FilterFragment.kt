/*
 * Specializes the shared filter screen for statement filters: month and year choices come from an
 * EstatementFiltersViewModel scoped to this fragment, and tapping the month or year row opens a
 * single-choice dialog listing those values. Each dialog is built fresh on every click from the
 * view model's current lists and draft filters. The listener gets the adapter and this fragment to
 * pass the picked option back.
 */
package app.filter2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.binding.NettellerRecyclerBinding
import app.filter.FilterAdapter
import app.payment.FilterType
import api.BaseItem
import com.teltevo.vtbarmenia.R
import utils.setTopMargin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import adapters.SelectionAdapter
import org.koin.androidx.viewmodel.ViewModelOwner
class FilterFragment : app.filter.FilterFragment() {

    /**
     * No locking, so it must only be touched from one thread; the owner lambda binds it to this
     * fragment's own viewModelStore rather than the activity's.
     */
    override val viewModel: EstatementFiltersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner(viewModelStore, this@FilterFragment) }, clazz = EstatementFiltersViewModel::class)
    }

    override val monthOptions: List<String>
        get() = viewModel.months

    override val yearOptions: List<String>
        get() = viewModel.years

    override val adapter = FilterAdapter().apply {
        // Items that are not a BaseItem, identifiers other than the two filter types, or an empty
        // months or years list all fall through and show nothing.
        onItemClick = {
            when {
                (it as? BaseItem<*>)?.identifier == FilterType.MONTH_FILTER && viewModel.months.isNotEmpty() -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.select_month)
                        setNegativeButton(R.string.cancel, null)
                        val monthAdapter =
                            SelectionAdapter(requireContext(), viewModel.draftFilters.month)
                        monthAdapter.addAll(viewModel.months)
                        setAdapter(monthAdapter, OptionClickListener(monthAdapter, this@FilterFragment))
                    }.show()
                }
                (it as? BaseItem<*>)?.identifier == FilterType.YEAR_FILTER && viewModel.years.isNotEmpty() -> {
                    AlertDialog.Builder(requireContext()).apply {
                        setTitle(R.string.select_year)
                        setNegativeButton(R.string.cancel, null)
                        val yearAdapter =
                            SelectionAdapter(requireContext(), viewModel.draftFilters.year)
                        yearAdapter.addAll(viewModel.years)
                        setAdapter(
                            yearAdapter,
                            SelectionClickListener(yearAdapter, this@FilterFragment, 0)
                        )
                    }.show()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after super so the inherited binding is already inflated; the cast requires the
        // base layout to be a NettellerRecyclerBinding.
        super.onViewCreated(view, savedInstanceState)
        (binding!! as NettellerRecyclerBinding).recyclerView.setTopMargin(R.dimen.defaultTopMargin)
    }
}
