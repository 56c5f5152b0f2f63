/*
 * Turns the three abstract getters into BaseFragment's title, subtitle and fragment hooks, so a
 * subclass supplies only the strings and the fragment.
 */
package base

import androidx.fragment.app.Fragment
import app.observers2.BaseFragment

/**
 * Screen hosting one fragment, titled by the toolbar title with the fragment's title below it.
 */
abstract class BaseActivity : BaseFragment() {

    abstract fun getToolbarTitle(): String

    abstract fun getFragment(): Fragment?

    abstract fun getFragmentTitle(): String

    override fun getTitleText(): String? = getToolbarTitle()

    override fun getSubtitle(): String? = getFragmentTitle()

    /**
     * A null from getFragment is replaced by an empty Fragment, so createFragment never returns
     * null.
     */
    override fun createFragment(): Fragment = getFragment() ?: Fragment()
}
