/*
 * Filter screen whose content is a new FilterFragment, handed to the base class by createFragment.
 */
package com.teltevo.nativeapp.filters.estatements

import androidx.fragment.app.Fragment
import app.filter.FilterBaseFragment
import app.filter2.FilterFragment

class FilterEstatementsActivity : FilterBaseFragment() {

    override fun createFragment(): Fragment = FilterFragment()
}
