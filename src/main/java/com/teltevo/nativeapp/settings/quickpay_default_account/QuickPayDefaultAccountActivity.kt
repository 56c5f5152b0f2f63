/*
 * Supplies BaseFragment with a QuickPayFragment as its content, plus a title and a description
 * read from string resources; createFragment builds a new fragment on each call.
 */
package com.teltevo.nativeapp.settings.quickpay_default_account

import androidx.fragment.app.Fragment
import com.teltevo.vtbarmenia.R
import app.observers2.BaseFragment
import app.quickpay.QuickPayFragment

class QuickPayDefaultAccountActivity : BaseFragment() {

    override fun createFragment(): Fragment = QuickPayFragment()

    override fun getTitleText(): String = getString(R.string.quick_pay_default_account)

    override fun getHelpMessage(): String = getString(R.string.quick_pay_default_acc_description)
}
