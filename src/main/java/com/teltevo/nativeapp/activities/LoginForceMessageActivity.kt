/*
 * Login step that shows a ForceChangeFragment inside a base message screen, titled with the login
 * string and subtitled with a request to accept terms and conditions. onCreate observes the view
 * model's processing and success LiveData, each through a different dispatcher class given this
 * activity. Pressing back ends the activity with a cancelled result.
 */
package com.teltevo.nativeapp.activities

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.teltevo.vtbarmenia.R
import app.auth.LoginViewModel2
import dispatch.CallbackDispatcher
import app.login.flow.ForceChangeFragment
import app.observers2.BaseFragment as BaseMessageActivity
import app.observers2.ObserverDispatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginForceMessageActivity : BaseMessageActivity() {

    companion object {
        /**
         * This equals Activity.RESULT_CANCELED, so a caller checking for cancellation treats a
         * back-press exit as cancelled.
         */
        const val RESULT_CODE_NONE = Activity.RESULT_CANCELED
    }

    private val viewModel: LoginViewModel2 by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.processingLiveData.observe(this, ObserverDispatcher(0, this))
        viewModel.successLiveData.observe(this, CallbackDispatcher(1, this))
    }

    override fun createFragment(): Fragment {
        return ForceChangeFragment()
    }

    override fun getTitleText(): String {
        return getString(R.string.login)
    }

    override fun getSubtitle(): String {
        return getString(R.string.please_accept_terms_and_conditions)
    }

    /**
     * super is not called, so the default back handling is replaced; the result is set before
     * finish so the caller receives it.
     */
    override fun onBackPressed() {
        setResult(RESULT_CODE_NONE)
        finish()
    }
}
