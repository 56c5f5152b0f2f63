/*
 * Screen that titles itself with the my_groups string, shows no subtitle and hosts a
 * MyGroupsFragment returned from its createFragment override.
 */
package com.teltevo.nativeapp.main.transfers.my_groups

import androidx.fragment.app.Fragment

import com.teltevo.vtbarmenia.R

import app.groupPayment.MyGroupsFragment
import app.observers2.BaseFragment

class MyGroupsActivity : BaseFragment() {

    override fun getTitleText(): String =
        getString(R.string.my_groups)

    override fun getSubtitle(): String? = null

    override fun createFragment(): Fragment = MyGroupsFragment()
}
