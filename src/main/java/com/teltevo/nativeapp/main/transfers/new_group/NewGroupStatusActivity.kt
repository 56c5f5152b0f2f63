/*
 * Shows the confirmation after a payment group is created. It inflates a container layout and
 * hosts a SingleButtonSheet with the group_created_successfully text, a success icon and a Done
 * button whose clicks go to DoneClickListener.
 */
package com.teltevo.nativeapp.main.transfers.new_group

import android.os.Bundle

import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R

import app.bills.DoneClickListener
import app.binding.ContainerBinding
import app.dialog.replaceFragment
import app.observers.SingleButtonSheet
import app.observers.StatusModel
import utils.initView
import ui.common.BaseActivity

class NewGroupStatusActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(ContainerBinding.inflate(layoutInflater).rootView)

        replaceFragment(SingleButtonSheet(StatusModel(
            getString(R.string.group_created_successfully),
            R.drawable.ic_success,
            null,
            null
        ), null, SolidButton(this, null).apply {
            initView()
            text = getString(R.string.done)
            // this@NewGroupStatusActivity is needed because plain this inside apply refers to the
            // SolidButton.
            setOnClickListener(DoneClickListener(this@NewGroupStatusActivity))
        }))
    }
}
