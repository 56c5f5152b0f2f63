/*
 * Fills BaseFragment's hooks with a new CallbackRequestFragment for each createFragment call and a
 * title read from the request_callback string.
 */
package com.teltevo.nativeapp.main.actions.connect_with_bank.callback_request

import androidx.fragment.app.Fragment
import app.callback2.CallbackRequestFragment
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R

/**
 * Hosts the callback request form under the "Request callback" title.
 */
class CallbackRequestActivity : BaseFragment() {

    override fun createFragment(): Fragment = CallbackRequestFragment()

    override fun getTitleText(): String = getString(R.string.request_callback)
}
