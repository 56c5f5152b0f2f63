/*
 * Shows the international transfer form; tapping a field makes the activity-shared view model load
 * that field's reference list, after which a bottom sheet of the loaded references opens.
 */
package app.transfer.form

import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetFragment
import app.payment.PaymentFormField
import app.transfer.TransferFormFragment
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InternationalTransferFragment: TransferFormFragment() {

    override fun getTransferType() = TransferType.INTERNATIONAL
    override val viewModel: InternationalTransferViewModel by sharedViewModel()

    @JvmField
    var dialog: BottomSheetFragment? = null

    /**
     * Shows nothing when the view model's referenceList is null; otherwise the list plus a
     * trailing cancel entry is shown under the options title, and the created sheet is kept in the
     * dialog field.
     */
    fun showReferenceDialog(
        fragment: InternationalTransferFragment,
        type: PaymentFormField
    ) {
        fragment.viewModel.referenceList?.let {
            val dialog = BottomSheetFragment.create(
                it + BottomSheetData(fragment.getString(R.string.cancel), null),
                fragment.getString(R.string.options),
                BottomSheetSelectionHandler(fragment, type)
            ).also { d ->
                d.show(fragment.parentFragmentManager, null)
            }
            fragment.dialog = dialog
        }
    }


    override fun setupActions() {
        super.setupActions()

        adapter.onPaymentSelected = { field ->
            viewModel.handleReferenceClick(field) {
                showReferenceDialog(this, field)
            }
        }
        // The secondary click always targets the frequency options list, whatever row raised it.
        adapter.onSecondaryClick = {
            viewModel.handleReferenceClick(PaymentFormField.FREQUENCY_OPTIONS_SELECTION) {
                showReferenceDialog(this, PaymentFormField.FREQUENCY_OPTIONS_SELECTION)
            }
        }
    }
}
