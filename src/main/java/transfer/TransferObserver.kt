/*
 * An observer of nullable strings that acts according to kind; any kind other than 8 does nothing.
 */
package transfer

import androidx.lifecycle.Observer
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import messages.showErrorMessage

/**
 * Transfer screen observers, chosen by kind: 8 shows a group payment error message.
 */
class TransferObserver(private val kind: Int, private val target: Any) : Observer<String?> {

    override fun onChanged(value: String?) {
        when (kind) {
            8 -> {
                val activity = target as GroupPaymentActivity
                // Null or empty values are ignored. Otherwise the message is shown first and the
                // request statuses are cleared after it.
                if (!value.isNullOrEmpty()) {
                    activity.showErrorMessage(value)
                    activity.viewModel.clearRequestStatuses()
                }
            }
        }
    }
}
