/*
 * Supplies BaseFragment with a GroupBillsFragment as its content, and takes its title and subtitle
 * from the set_up_goals and please_complete_details string resources.
 */
package com.teltevo.nativeapp.main.pfm.goals

import androidx.fragment.app.Fragment
import app.goalinfo.GroupBillsFragment
import app.observers2.BaseFragment
import com.teltevo.vtbarmenia.R

class SetUpGoalActivity : BaseFragment() {
    override fun getSubtitle(): String = getString(R.string.please_complete_details)

    override fun createFragment(): Fragment = GroupBillsFragment()


    override fun getTitleText(): String  =getString(R.string.set_up_goals)


}
