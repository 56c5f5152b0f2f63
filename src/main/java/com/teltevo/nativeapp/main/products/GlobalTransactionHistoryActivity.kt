/*
 * Hosts a transaction history fragment in the base fragment shell, titled with the all-accounts
 * string and with no subtitle.
 */
package com.teltevo.nativeapp.main.products

import androidx.fragment.app.Fragment
import app.observers2.BaseFragment
import app.products.TransactionHistoryFragment
import com.teltevo.vtbarmenia.R

class GlobalTransactionHistoryActivity : BaseFragment() {

    override fun getTitleText() = getString(R.string.all_accounts)

    override fun getSubtitle(): String? = null

    override fun createFragment(): Fragment = TransactionHistoryFragment()

}
