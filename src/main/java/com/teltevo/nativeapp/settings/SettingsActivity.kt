/*
 * Supplies SettingsFragment as the content and the settings string as the title to the
 * BaseFragment host.
 */
package com.teltevo.nativeapp.settings

import androidx.fragment.app.Fragment
import app.observers2.BaseFragment
import app.settings.SettingsFragment
import com.teltevo.vtbarmenia.R

/**
 * Hosts the settings menu under the settings title.
 */
class SettingsActivity : BaseFragment() {

    override fun createFragment(): Fragment = SettingsFragment()

    override fun getTitleText(): String = getString(R.string.settings)
}
