/*
 * Hosts TemplatesFragment in the BaseFragment shell, with no title text and the my_templates
 * string as its subtitle.
 */
package com.teltevo.nativeapp.main.transfers.templates

import com.teltevo.vtbarmenia.R

import app.observers2.BaseFragment
import app.templates.TemplatesFragment

class TemplatesActivity : BaseFragment() {

    override fun getTitleText() = null

    override fun createFragment() = TemplatesFragment()

    override fun getSubtitle() = getString(R.string.my_templates)
}
