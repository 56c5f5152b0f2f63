/*
 * Filter screen whose content is a new FragmentViewModelHolder, handed to the base class through
 * createFragment.
 */
package com.teltevo.nativeapp.filters.account_history

import androidx.fragment.app.Fragment
import app.filter.FilterBaseFragment
import app.viewmodel.FragmentViewModelHolder

class FilterTransactionsActivity : FilterBaseFragment() {

    override fun createFragment(): Fragment = FragmentViewModelHolder()
}
