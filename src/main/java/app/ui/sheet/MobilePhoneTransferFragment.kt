/*
 * Mobile-phone transfer form that takes the activity-shared QuickPayViewModel as its view model,
 * so it works on the same form state as QuickPayFragment in that activity. setupActions first
 * preselects the first destination option and then lets the tertiary row open a bottom sheet of
 * destinations plus a cancel entry. observeViewModel feeds the view model's item lists to the
 * adapter.
 */
package app.ui.sheet

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.transfer.TransferFormFragment
import app.transfer.TransferViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import com.teltevo.nativeapp.data.models.constants.DestinationEnum
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import kotlin.LazyThreadSafetyMode

class MobilePhoneTransferFragment : TransferFormFragment() {

    private val transferType = TransferType.TRANSFER_BY_MOBILE_PHONE

    private val quickPayViewModel: QuickPayViewModel by lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(owner = { ViewModelOwner(requireActivity().viewModelStore, requireActivity()) }, clazz = QuickPayViewModel::class) }

    override fun getTransferType(): TransferType = transferType

    /**
     * A getter, so the base class always gets the shared quick-pay instance.
     */
    override val viewModel: TransferViewModel get() = quickPayViewModel

    override fun setupActions() {
        super.setupActions()
        // first() throws NoSuchElementException if there are no destination options.
        quickPayViewModel.onDestinationSelected(DestinationEnum.destinationOptions.first().title)
        adapter.onTertiaryClick = {
            val dataList = DestinationEnum.destinationOptions + BottomSheetData(getString(R.string.cancel), null)
            optionsDialog =
                BottomSheetFragment.create(dataList, getString(R.string.options), BottomSheetSelectionHandler(this))
                    .also { dialog ->
                        dialog.show(parentFragmentManager, null)
                    }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null lists are skipped; each non-null list replaces the adapter's items.
        quickPayViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.refreshItems(it)
            }
        }
    }
}
