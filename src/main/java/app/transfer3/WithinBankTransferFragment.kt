/*
 * Transfer form for within-bank transfers, using the activity-scoped TransferWithinBankViewModel.
 * setupActions keeps the base wiring and adds a secondary-click handler that, when the view model
 * has transfer frequencies, shows them in a bottom sheet with a cancel row; the sheet is stored in
 * dialog for the dismiss action.
 */
package app.transfer3

import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
class WithinBankTransferFragment : TransferFormFragment() {

    // Shared with the hosting activity
    override val viewModel: TransferWithinBankViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = {
                val storeOwner = requireActivity()
                ViewModelOwner(storeOwner.viewModelStore, requireActivity())
            }, clazz = TransferWithinBankViewModel::class)
    }

    private val transferType: TransferType = TransferType.WITHIN_BANK
    @JvmField
    var dialog: BottomSheetFragment? = null

    override fun setupActions() {
        super.setupActions()
        // A null frequencies list makes the click do nothing.
        adapter.onSecondaryClick = {
            viewModel.transferFrequencies?.let { frequencies ->
                dialog = BottomSheetFragment.Factory.create(
                    frequencies + BottomSheetData(getString(R.string.cancel), null),
                    getString(R.string.options),
                    BottomSheetDismissAction(this@WithinBankTransferFragment)
                ).also { it.show(parentFragmentManager, null) }
            }
        }
    }

    /**
     * Always WITHIN_BANK, fixed at construction.
     */
    override fun getTransferType(): TransferType {
        return transferType
    }
}
