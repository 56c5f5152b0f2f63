/*
 * Drives the one-time-code flow through OtpState on top of BaseOtpFragment. A code is requested in
 * onViewCreated, or, when needsPushPermission is set, on each onResume once notifications are
 * usable. Otherwise a dialog is shown instead. While the fragment is resumed, a local
 * "otp-received" broadcast fills its code into the pin view. startOtpTimer enters ENTER_OTP and
 * runs a countdown that ends in EXPIRED_OTP, where only the resend button stays enabled.
 */
package app.payments

import android.content.BroadcastReceiver
import utils.areUsable
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.StringRes
import app.dialog.OpenNotificationSettings
import com.teltevo.vtbarmenia.R
import utils.showDialog

abstract class OtpFragment : BaseOtpFragment() {

    var retryCount: Int = NO_VALUE

    /**
     * Gates onCodeSubmitted: only ENTER_OTP lets a code through.
     */
    @JvmField
    var state: OtpState = OtpState.IDLE

    abstract val needsPushPermission: Boolean

    /**
     * The receiver is registered here and unregistered in onPause, so codes broadcast while paused
     * are missed.
     */
    final override fun onResume() {
        super.onResume()
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(otpReceiver, IntentFilter("otp-received"))

        if (needsPushPermission) {
            // This runs on every resume, so a code is requested again each time. When
            // notifications are not usable, no request is made until a later resume finds them
            // usable.
            if (androidx.core.app.NotificationManagerCompat.from(requireContext()).areUsable) {
                requestOtp()
            } else {
                requireActivity().let {
                    it.showDialog(
                            null,
                            it.getString(R.string.push_warning),
                            R.string.ok,
                            OpenNotificationSettings(it)
                    )
                }
            }
        }
    }

    final override fun onPause() {
        super.onPause()
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(otpReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With push permission needed, onResume makes the request, so only one of the two paths
        // asks.
        if (!needsPushPermission) requestOtp()
    }

    @StringRes
    final override fun getResendLabelRes(): Int = R.string.resend

    final override fun onResendRequested(code: String) {
        setState(OtpState.RESENDING_OTP)
        requestOtp()
    }

    final override fun onCodeSubmitted(code: String) {
        // Codes arriving after expiry, while resending or while idle are dropped.
        if (state == OtpState.ENTER_OTP) {
            submitCode(code)
        }
    }

    fun startOtpTimer() {
        setState(OtpState.ENTER_OTP)
        // The argument is in seconds, and getInt returns 0 when it is missing, so no countdown
        // runs and the state stays ENTER_OTP. For example, 90 gives a 90_000 ms timer ticking
        // every second.
        if (requireArguments().getInt("args-remaining-time") == 0) return
        ExpiryTimer(requireArguments().getInt("args-remaining-time") * 1_000L).start()
    }

    /**
     * Each branch sets hasSumbitButton before updateGuidelinePosition, which reads it to place the
     * guideline and show or hide submit. IDLE leaves pin and action button enablement untouched.
     */
    fun setState(argsState: OtpState) {
        state = argsState
        when (state) {
            OtpState.ENTER_OTP -> {
                pinView?.expirationTimerTitle = R.string.code_expires_in
                pinView?.isEnabled = true
                actionButton?.isEnabled = false
                submitButton?.isEnabled = false
                pinView?.hasSumbitButton = true
                updateGuidelinePosition()
            }
            OtpState.EXPIRED_OTP -> {
                pinView?.setMessageText(R.string.code_expired)
                pinView?.isEnabled = false
                actionButton?.isEnabled = true
                submitButton?.isEnabled = false
                pinView?.hasSumbitButton = false
                updateGuidelinePosition()
            }
            OtpState.RESENDING_OTP -> {
                pinView?.expirationTimerTitle = null
                pinView?.isEnabled = false
                actionButton?.isEnabled = false
                submitButton?.isEnabled = false
                pinView?.hasSumbitButton = true
                updateGuidelinePosition()
            }
            OtpState.IDLE -> {
                submitButton?.isEnabled = false
                pinView?.hasSumbitButton = true
                updateGuidelinePosition()
            }
        }

    }

    inner class ExpiryTimer(duration: Long) : CountDownTimer(duration, 1_000L) {

        override fun onTick(remainingMillis: Long) {
            // Integer division truncates, so 89_400 ms shows 89.
            pinView?.remainingSeconds = (remainingMillis / 1_000).toInt()
        }

        override fun onFinish() {
            setState(OtpState.EXPIRED_OTP)
            setState(OtpState.EXPIRED_OTP)
        }
    }

    val otpReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without the "otp-extra" string is ignored.
            val extractedCode = intent.getStringExtra("otp-extra") ?: return
            pinView?.setCodeToPinInput(extractedCode)
        }
    }

    abstract fun requestOtp()
    abstract fun submitCode(code: String)

    companion object {
        const val NO_VALUE = 0
    }
}
