/*
 * Handles the action buttons on activity rows by matching the button against three constants; any
 * other button does nothing. Cancel and export need a transaction id: without one, nothing is
 * shown or sent. Edit asks the view model for a template by id and always publishes the
 * transaction itself as the template source.
 */
package activities

import api.Transaction
import app.common.CANCEL_TRANSACTION
import app.common.EDIT_TRANSACTION
import app.common.EXPORT_TRANSACTION
import app.model.BackgroundButtonData
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.vtbarmenia.R
import utils.showDialog

class TransactionButtonClickHandler(val fragment: OnlineActivitiesFragment) : (BackgroundButtonData, Transaction) -> Unit {
    override fun invoke(button: BackgroundButtonData, transaction: Transaction) {
        when (button) {
            CANCEL_TRANSACTION -> {
                transaction.id?.run {
                    // Here this is the non-null id; the cancel runs only when the dialog's delete
                    // button confirms it.
                    fragment.requireActivity().showDialog(null, fragment.getString(R.string.cancel_online_transaction), R.string.delete, CancelOnlineTransactionAction(fragment, this), R.string.cancel)
                }
            }
            EDIT_TRANSACTION -> {

                fragment.viewModel.run {
                    transaction.id?.let {
                        getTransactionTemplate(it)
                    }
                    // Set even when the id is null, so the edit flow still receives the
                    // transaction.
                    transactionTemplateLiveData.value = transaction
                }
            }
            EXPORT_TRANSACTION -> {
                fragment.viewModel.run {
                    transaction.id?.let {
                        exportTransfer("FUNC018", TransferExportRequest(it))
                    }
                }
            }
        }
    }
}
