/*
 * Shows filter options in a list and edits the view model's draft filters as the user taps options
 * or enters ranges. A tapped text is checked against every option set (date range, amount range,
 * month, year, transaction type, status), and each set that matches updates its own draft field
 * before saveFilters is called. The range callbacks only change the draft and do not save.
 * Subclasses supply viewModel and may override the month and year options and toFilterItems.
 * onCreateView must inflate the binding before onViewCreated wires the buttons, adapter and
 * observers to the view lifecycle.
 */
package app.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import api.ItemType
import app.binding.NettellerRecyclerBinding
import buttons.ButtonConfig
import app.common.hasFilterType
import app.extensions.toAmountValue
import app.filters.AmountRangeType
import app.filters.DateRangeType
import app.payment.FilterType
import app.payments.BindingFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import dispatch.CallbackDispatcher
import app.observers2.ChangeObserver
import app.observers.ObserverDispatcher

abstract class FilterFragment :
    BindingFragment<NettellerRecyclerBinding>() {
    /**
     * The click lambdas read viewModel only when they run, so building the adapter here does not
     * touch the abstract viewModel during construction.
     */
    open val adapter = FilterAdapter().apply {
        // Applies whichever date, amount, month or year option matches the tapped text
        onTextItemClick = { item ->
            with(viewModel.draftFilters) {
                DateRangeType.values().find { it.filterText == item }?.also {
                    this.dateRangeType = it
                    // Choosing a preset range drops any custom dates entered earlier; only
                    // CUSTOM_DATE keeps dateRange.
                    if (it != DateRangeType.CUSTOM_DATE)
                        this.dateRange = null
                }

                AmountRangeType.values().find { it.filterText == item }?.also {
                    this.amountRangeType = it
                }

                monthOptions.find { it == item }?.also {
                    month = it
                }

                yearOptions.find { it == item }?.also {
                    year = it
                }

                // extraLiveData holds transfer type ids; each id is mapped through
                // TransferType.byId and compared by title, and the tapped title text, not the id,
                // becomes transactionType.
                viewModel.extraLiveData?.value?.find { TransferType.byId(it)?.title == item }?.also {
                    transactionType = item
                }

                viewModel.optionsLiveData?.value?.find { it == item }?.also {
                    status = it
                }
            }
            viewModel.saveFilters()
        }

        // Both ends are converted with toAmountValue and stored as a pair.
        onAmountRangeChanged = {
            viewModel.draftFilters.amountRange = it.first.toAmountValue() to it.second.toAmountValue()
        }

        // A range with a missing end leaves the draft unchanged; only a full range switches the
        // type to CUSTOM_DATE.
        onDateRangeChanged = {
            val from = it.first
            val to = it.second
            if (from != null && to != null) {
                viewModel.draftFilters.apply {
                    dateRangeType = DateRangeType.CUSTOM_DATE
                    dateRange = from to to
                }
            }
        }

        onItemClick = { item ->
            when {
                item.hasFilterType(FilterType.MONTH_FILTER) -> {}
                item.hasFilterType(FilterType.YEAR_FILTER) -> {}
            }
        }
    }

    abstract val viewModel: FiltersViewModel

    /**
     * With these empty defaults, a tapped text never matches a month or year unless a subclass
     * overrides them.
     */
    open val monthOptions: List<String> = emptyList()

    open val yearOptions: List<String> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NettellerRecyclerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.secondButton.setButtonData(
            ButtonConfig(
                R.string.clear,
                R.color.colorWhiteBlue,
                R.color.colorAzureBlue,
                R.color.colorAzureBlue,
                R.integer.buttonStroke,
                R.dimen.generalButtonCornerRadius
            )
        )

        binding.firstButton.setButtonData(
            ButtonConfig(
                R.string.apply,
                R.color.colorAzureBlue,
                R.color.white,
                buttonCornerRadius = R.dimen.generalButtonCornerRadius
            )
        )

        // The second button resets the filters and the first applies them; both actions receive
        // this fragment.
        binding.secondButton.setOnClickListener(ResetFiltersAction(this))
        binding.firstButton.setOnClickListener(ApplyFiltersAction(this))

        binding.recyclerView.adapter = adapter
        (viewModel.countLiveData.value as LiveData<*>).observe(viewLifecycleOwner, ObserverDispatcher(2, this))
        (viewModel.applyState.value as LiveData<*>).observe(viewLifecycleOwner, app.changepassword.ObserverDispatcher(2, this))
        // These observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.filteredItems.observe(viewLifecycleOwner, app.observers2.ObserverDispatcher(3, this))
        // extraLiveData and optionsLiveData are nullable, so these observers are skipped when the
        // view model has none.
        viewModel.extraLiveData?.observe(viewLifecycleOwner, CallbackDispatcher(3, this))
        viewModel.optionsLiveData?.observe(viewLifecycleOwner, ChangeObserver(2, this))
    }

    /**
     * By default the items are returned unchanged.
     */
    open fun toFilterItems(items: List<ItemType>): List<ItemType> = items
}
