/*
 * Shows an OtpFragment for entering a one-time code and hands it the OTPSettings that createIntent
 * put into the launching intent. Callers build the intent with createIntent. They read a code back
 * with getOtp from any intent that carries it under the otp-extra key.
 */
package com.teltevo.nativeapp.otp

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.vtbarmenia.R

import app.observers2.BaseFragment
import app.otp.OtpFragment

class GeneralOtpActivity : BaseFragment() {


    companion object OtpIntents {
        fun createIntent(content: Context?, otpSettings: OTPSettings): Intent {
            return Intent(content, GeneralOtpActivity::class.java)
                .putExtra("otp-settings-extra", otpSettings)
        }

        fun getOtp(intent: Intent): String {
            // A missing extra throws Resources.NotFoundException rather than returning null, so
            // callers must be sure the code was set.
            return (intent.extras?.get("otp-extra") as String?) ?: throw Resources.NotFoundException("No otp found!!")
        }
    }

    val otpFragment = OtpFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = Bundle()
        // The settings are copied into the fragment's arguments before super.onCreate runs. A
        // missing extra is stored as null.
        args.putParcelable("otp-settings-extra", intent.extras?.getParcelable("otp-settings-extra"))
        otpFragment.arguments = args
        super.onCreate(savedInstanceState)
    }

    override fun getTitleText() = getString(R.string.enter_otp)

    override fun createFragment() = otpFragment

    override fun getSubtitle(): String =
        getString(R.string.authentication)

    override fun onBackPressed() {
        // Backing out reports RESULT_CANCELED to the caller before the default handling finishes
        // the screen.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
