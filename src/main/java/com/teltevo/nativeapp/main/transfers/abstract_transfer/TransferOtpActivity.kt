/*
 * Hosts a single OtpFragment through BaseFragment, passes on the caller's OTP settings, and
 * reports a cancelled result when the user backs out.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.teltevo.vtbarmenia.R
import app.observers2.BaseFragment
import app.transfer.OtpFragment

class TransferOtpActivity : BaseFragment() {
    private val otpFragment = OtpFragment()

    override fun getTitleText(): String = getString(R.string.authentication)
    override fun getSubtitle(): String = getString(R.string.enter_otp)

    override fun onCreate(bundle: Bundle?) {
        // Copies the otp-settings-extra parcelable from the launching intent into the fragment's
        // arguments before super.onCreate runs; a missing extra is stored as null.
        otpFragment.arguments = Bundle().apply {
            putParcelable(
                "otp-settings-extra",
                intent.extras?.getParcelable("otp-settings-extra")
            )
        }
        super.onCreate(bundle)
    }


    override fun createFragment(): Fragment = otpFragment

    override fun onBackPressed() {
        // Set before super so the caller receives RESULT_CANCELED rather than no result.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

}
