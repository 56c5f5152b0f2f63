/*
 * Acts on menu choices of the online transaction details screen through that activity's view
 * model: it either exports the transaction or asks for an alias and saves it as a template.
 */
package activities

import app.listitems.SimpleMenuItem
import com.teltevo.nativeapp.data.models.requests.SaveAsTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.nativeapp.transfers.activities.OnlineActivityDetailsActivity

class OnlineItemClickListener(private val activity: OnlineActivityDetailsActivity) : (SimpleMenuItem<*>) -> Unit {
    override fun invoke(item: SimpleMenuItem<*>) {
        // Without a transaction id no choice does anything.
        val transactionId = activity.transaction.id ?: return
        when (item.identifier) {
            ExportFormat.EXPORT -> activity.viewModel.exportTransfer("FUNC018", TransferExportRequest(transactionId))
            // The save runs only from the dialog callback, once an alias is given.
            ExportFormat.SAVE_TEMPLATE -> activity.showChangeAliasDialog { alias ->
                activity.viewModel.saveAsTemplate(SaveAsTemplateRequest(transactionId, alias))
            }
            else -> Unit
        }
    }
}
