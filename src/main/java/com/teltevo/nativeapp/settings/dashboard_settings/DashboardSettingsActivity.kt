/*
 * Supplies BaseFragment with a TemplatesFragment as its content, plus a title and a help message
 * read from string resources; createFragment builds a new fragment on each call.
 */
package com.teltevo.nativeapp.settings.dashboard_settings

import androidx.fragment.app.Fragment
import com.teltevo.vtbarmenia.R
import app.observers2.BaseFragment
import app.callbacks.TemplatesFragment

class DashboardSettingsActivity : BaseFragment() {

    override fun createFragment(): Fragment = TemplatesFragment()

    override fun getTitleText(): String = getString(R.string.home_screen_settings)

    override fun getHelpMessage(): String = getString(R.string.home_screen_settings_help_message)
}
