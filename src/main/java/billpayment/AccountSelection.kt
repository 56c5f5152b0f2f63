/*
 * Kotlin extensions that feed the results of other screens back into BillPaymentViewModel: the
 * account from the account picker, and the code from the OTP screen.
 */
package billpayment

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.teltevo.nativeapp.otp.GeneralOtpActivity
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity

/**
 * Applies the account picked in SelectAccountActivity as the bill's source account.
 */
fun BillPaymentViewModel.onAccountSelected(data: Intent) =
    setSourceAccount(SelectAccountActivity.AccountNavigation.getSelectedAccount(data))

/**
 * The code typed on the OTP screen confirms the payment.
 */
fun BillPaymentViewModel.onActivityResult(result: ActivityResult) {
    // A cancelled result, or one without data, submits nothing.
    if (result.resultCode == Activity.RESULT_OK) {
        result.data?.let { submitPayment(GeneralOtpActivity.getOtp(it), true) }
    }
}
