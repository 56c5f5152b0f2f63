/*
 * Fills BaseFragment's two hooks: createFragment returns a new ConnectWithBankFragment on each
 * call, and the title comes from the connect_with_the_bank string.
 */
package com.teltevo.nativeapp.main.actions.connect_with_bank

import androidx.fragment.app.Fragment
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R
import connect.ConnectWithBankFragment

/**
 * Screen that hosts ConnectWithBankFragment (contact us and bank details tabs) under the connect with
 * the bank title.
 */
class ConnectWithTheBankActivity : BaseFragment() {

    override fun createFragment(): Fragment = ConnectWithBankFragment()

    override fun getTitleText(): String = getString(R.string.connect_with_the_bank)
}
