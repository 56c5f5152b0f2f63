/*
 * Shows the result of a single pending-transaction action as a one-button sheet. It reads a
 * TransactionStatus from the "status-extra" intent extra and throws if it is absent. It then maps
 * the status to a StatusModel and places a SingleButtonSheet whose Done button runs
 * PendingStatusCloseAction.
 */
package com.teltevo.nativeapp.main.actions.pending

import android.content.res.Resources
import android.os.Bundle
import ui.common.BaseActivity
import com.teltevo.nativeapp.data.models.response.TransactionStatus
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import app.binding.ContainerBinding
import app.dialog.replaceFragment
import app.observers.SingleButtonSheet
import app.observers.StatusModel
import app.pending.PendingStatusCloseAction

class PendingTransactionStatusActivity : BaseActivity() {

    private lateinit var transactionStatus: TransactionStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        transactionStatus = intent.extras?.get("status-extra") as TransactionStatus?
            ?: throw Resources.NotFoundException("transaction status not found!")

        val container = ContainerBinding.inflate(layoutInflater)

        setContentView(container.root)

        val closeButton = SolidButton(this, null).apply {
            text = getString(R.string.done)
            setOnClickListener(PendingStatusCloseAction(this@PendingTransactionStatusActivity))
        }

        // When fromTransactionStatus returns null, no sheet is added and the container stays
        // empty.
        StatusModel.fromTransactionStatus(transactionStatus, null, null)?.also {

            replaceFragment(SingleButtonSheet(it, null, closeButton))

        }

    }
}
