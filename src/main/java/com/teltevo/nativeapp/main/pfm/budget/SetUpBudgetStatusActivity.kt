/*
 * Shows a success status for a completed budget setup inside a container layout. It uses a
 * SingleButtonSheet whose only control is a Done SolidButton that calls finish. Because no result
 * is set before finish, the caller receives code 0, which SetUpBudgetActivity compares with
 * defaultCode to close itself.
 */
package com.teltevo.nativeapp.main.pfm.budget

import android.os.Bundle
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity as SimpleActivity
import app.binding.ContainerBinding
import utils.initView
import app.dialog.replaceFragment
import app.observers.SingleButtonSheet
import app.observers.StatusModel

class SetUpBudgetStatusActivity : SimpleActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val stateView = ContainerBinding.inflate(layoutInflater)

        setContentView(stateView.root)

        val singleButton = SolidButton(this, null).also {
            it.initView()
            it.text = getString(R.string.done)
            it.setOnClickListener {
                finish()
            }
        }

        // The status shows only a message and success icon; both remaining status fields and
        // the transaction model are null.
        val fragment = SingleButtonSheet(
            StatusModel(
                getString(R.string.budget_set_up_successful),
                R.drawable.ic_success,
                null,
                null
            ),
            null,
            singleButton
        )

        replaceFragment(fragment)
    }

    companion object {
        /**
         * Equals 0, the result code the caller receives when finish runs without setResult.
         */
        const val defaultCode: Int = 0
    }
}
