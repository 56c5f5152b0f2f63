/*
 * One Observer class that serves several screens, with kind choosing how the target and the value
 * are cast. Any kind other than 4 or 5 ignores changes.
 */
package transfer

import androidx.lifecycle.Observer
import app.biometric.SingleUseEvent
import billpayment.FinishIfDoneAction
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import utils.showContextToast

/**
 * Transfer screen observers, chosen by kind: 4 puts a picked account on the group payment form,
 * 5 shows the bill payment's save-template message once and
 * closes the flow when a template was being edited.
 */
class TransferStateObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            4 -> {
                val activity = target as GroupPaymentActivity
                (value as AccountModel?)?.let {
                    activity.viewModel.billState.selectedAccountItem.setSelectedAccount(it)
                    activity.viewModel.pendingState.value = true
                }
            }
            5 -> {
                val activity = target as BillPaymentActivity
                ((value as SingleUseEvent<*>?)?.getContentIfNotHandled() as String?)?.let {
                    activity.showContextToast(it)
                    // Runs only after the toast, and only when there was a message.
                    FinishIfDoneAction(activity).invoke()
                }
            }
        }
    }
}
