/*
 * Loan schedule screen on BaseFragment. LoanScheduleFragment gets the loan id from the intent, the
 * title is view_schedule with an empty subtitle, and account changes are observed from creation
 * on.
 */
package com.teltevo.nativeapp.main.products.account_details.loan_schedule

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.accounts.AccountDetailsViewModel
import app.loan.schedule.LoanScheduleFragment
import app.observers2.BaseFragment
import app.observers2.DispatchingClickListener
import app.products.ObserverDispatcher
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The instalment schedule of one loan; the toolbar shows the loan's balance and number once the
 * accounts are known.
 */
class LoanScheduleActivity : BaseFragment() {

    companion object {
        const val DEFAULT_ID = ""
    }

    lateinit var loanAccountId: String

    val viewModel: AccountDetailsViewModel by viewModel()

    /**
     * Reads loanAccountId, which throws if read before onCreate has set it.
     */
    override fun createFragment(): Fragment = LoanScheduleFragment(loanAccountId)

    override fun getTitleText(): String = getString(R.string.view_schedule)

    override fun getSubtitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Unlike the statement screen, a missing loan-id does not throw: the fragment is built
        // with DEFAULT_ID, an empty string.
        loanAccountId = intent.getStringExtra("loan-id") ?: DEFAULT_ID
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(DispatchingClickListener(9, this))
        viewModel.accountsRepository.accountsLiveData.observe(this, ObserverDispatcher(4, this))
    }
}
