/*
 * Deposit replenishment transfer form that shares its view model with the activity through Koin
 * and adds a frequency picker. A secondary click on the form opens a bottom sheet listing the
 * loaded frequencies plus a cancel row. The chosen option's title is written into the form's
 * frequency input.
 */
package app.transfers.deposit

import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.bottomsheet.BottomSheetOption
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R

class DepositTransferFragment : TransferFormFragment() {
    override val viewModel by sharedViewModel<TransferDepositViewModel>()
    override fun getTransferType(): TransferType = TransferType.DEPOSIT_REPLENISHMENT
    override fun setupActions() {
        super.setupActions()

        adapter.onSecondaryClick = {
            viewModel.frequencies?.let {
                val dialog = app.bottomsheet.BottomSheetFragment.Factory.create(it + BottomSheetData(getString(R.string.cancel), null), getString(R.string.options), object : (BottomSheetOption) -> Unit {
                    override fun invoke(it: BottomSheetOption) {
                        viewModel.formState.frequencyInput.text = it.title
                    }

                })
                dialog.show(parentFragmentManager, null)
                // The open sheet is kept in a public field, so other code can reach it after it is
                // shown.
                pickerDialog = dialog
            }
        }
    }

    @JvmField
    var pickerDialog: BottomSheetFragment? = null

    companion object {
        val initialIndex = 0
    }
}
