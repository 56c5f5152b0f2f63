/*
 * Types that transfer screens use to track one transfer step: statuses, the result built from a
 * server response, navigation events and a loader toggle.
 */
package app.transfer

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.biometric.SingleUseEvent
import com.teltevo.nativeapp.data.models.response.TransactionStatus
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.vtbarmenia.R

typealias Event<T> = SingleUseEvent<T>

enum class TransferStatus { Initiated, Success, Postponed, Failed, Otp }

val SUCCESS = TransferStatus.Success

/**
 * The state of one transfer step as the screens act on it: a response asking for a code is Otp,
 * otherwise the status follows the server's activity status.
 */
data class TransferData(
    val status: TransferStatus,
    val action: String?,
    val otpLength: Int,
    val responseMessage: String?
) {
    companion object {
        /**
         * For example, no activity status with OTP settings of length 6 gives Otp, action otp and
         * length 6. A COMPLETED status still gives Success even when OTP settings are present.
         */
        fun from(response: TransferResponse): TransferData {
            val otp = response.otpSettings
            val status = when (response.activity?.status) {
                null -> if (otp != null) TransferStatus.Otp else TransferStatus.Initiated
                TransactionStatus.Status.COMPLETED, TransactionStatus.Status.APPROVED -> TransferStatus.Success
                TransactionStatus.Status.PENDING -> TransferStatus.Postponed
                TransactionStatus.Status.FAILED, TransactionStatus.Status.REJECTED, TransactionStatus.Status.DECLINED -> TransferStatus.Failed
                else -> TransferStatus.Initiated
            }
            // Whenever OTP settings exist, action is otp and otpLength comes from the settings,
            // whatever the status. Without them, otpLength is 0.
            return TransferData(status, if (otp != null) "otp" else null, otp?.length ?: 0, response.description)
        }
    }
}

data class TransferResult(val status: TransferStatus, val text: String, val account: String?)

enum class TrxType { STANDARD, FULL_OTP }

sealed class CallbackEvent {
    object NavigateToPensionDetails : CallbackEvent()
    object NavigateToHistory : CallbackEvent()
    object NavigateToRepeatTransfer : CallbackEvent()
    object NavigateToMain : CallbackEvent()
    object NavigateToTemplates : CallbackEvent()
    class DownloadTransfer(val transferId: String) : CallbackEvent()
}

fun FragmentActivity.showLoader(show: Boolean) {
    // Does nothing on screens that have no progressBar view.
    findViewById<View>(R.id.progressBar)?.visibility = if (show) View.VISIBLE else View.GONE
}
