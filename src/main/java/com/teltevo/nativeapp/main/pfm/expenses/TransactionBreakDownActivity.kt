/*
 * Supplies BaseFragment with an AccountExpensesFragment as its content, a title from the
 * transaction_break_down string resource and no subtitle.
 */
package com.teltevo.nativeapp.main.pfm.expenses

import androidx.fragment.app.Fragment
import app.expenses.AccountExpensesFragment
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R

class TransactionBreakDownActivity():BaseFragment() {
    override fun getSubtitle(): String? = null

    override fun createFragment(): Fragment = AccountExpensesFragment()

    override fun getTitleText(): String = getString(R.string.transaction_break_down)

    companion object{
        const val defaultCode = 0
    }

}
