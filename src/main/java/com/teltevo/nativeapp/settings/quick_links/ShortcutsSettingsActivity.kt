/*
 * Supplies BaseFragment with a ShortcutsFragment as its content, a title from string resources,
 * and a help message whose resource string receives the shortcut limit as a format argument.
 */
package com.teltevo.nativeapp.settings.quick_links

import androidx.fragment.app.Fragment
import com.teltevo.vtbarmenia.R
import app.observers2.BaseFragment
import shortcuts.ShortcutsFragment

class ShortcutsSettingsActivity : BaseFragment() {

    override fun createFragment(): Fragment = ShortcutsFragment()

    override fun getTitleText(): String = getString(R.string.manage_quick_links)

    // 3 is the maximum number of shortcut items
    override fun getHelpMessage(): String = getString(R.string.manage_quick_links_settings_help_message, 3)
}
