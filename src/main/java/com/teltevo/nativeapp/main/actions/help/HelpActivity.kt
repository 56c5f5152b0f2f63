/*
 * Supplies a screen host with the help title text, no subtitle, and a new HelpFragment each time
 * createFragment is called.
 */
package com.teltevo.nativeapp.main.actions.help

import androidx.fragment.app.Fragment
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R
import help.HelpFragment

class HelpActivity : BaseFragment() {

    override fun getTitleText(): String
        = this.getString(R.string.help)

    override fun getSubtitle(): String?
        = null

    override fun createFragment(): Fragment {
        return HelpFragment()
    }

}
