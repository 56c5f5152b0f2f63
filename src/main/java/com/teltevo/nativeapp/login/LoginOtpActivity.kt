/*
 * Shows LoginOtpFragment under the login title and the enter-OTP subtitle. Back reports
 * RESULT_CANCELED, which LoginActivity's step callback treats as leaving sign-in, clearing the
 * session and the PIN.
 */
package com.teltevo.nativeapp.login

import androidx.fragment.app.Fragment
import app.login.LoginOtpFragment
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R

/**
 * The second sign-in factor: the one-time code sent for this login. It finishes with RESULT_OK
 * once the code is accepted.
 */
class LoginOtpActivity : BaseFragment() {
    override fun createFragment(): Fragment = LoginOtpFragment()

    override fun getTitleText(): String = getString(R.string.login)

    override fun getSubtitle(): String = getString(R.string.enter_otp)

    override fun onBackPressed() {
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }
}
