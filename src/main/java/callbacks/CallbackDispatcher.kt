/*
 * Turns an activity result into an action on the screen that launched it, with kind choosing both
 * the cast and the action. Kind 16 submits a group payment with the returned OTP, and 20 closes
 * the scheduled-transfer editor with RESULT_OK. Any other kind cancels a standing order with that
 * OTP.
 */
package callbacks

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.teltevo.nativeapp.main.transfers.group_payment.GroupPaymentActivity
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.transfers.scheduled.EditScheduledActivity
import com.teltevo.nativeapp.transfers.scheduled.ScheduledDetailsActivity

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // Kind 20 never reads data, yet it still needs a non-null Intent to get past this check.
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        when (kind) {
            16 -> (target as GroupPaymentActivity).viewModel.submitTransfer(GeneralOtpActivity.getOtp(data), true)
            20 -> {
                val activity = target as EditScheduledActivity
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }
            else -> (target as ScheduledDetailsActivity).viewModel.cancelStandingOrder(GeneralOtpActivity.getOtp(data), true)
        }
    }
}
