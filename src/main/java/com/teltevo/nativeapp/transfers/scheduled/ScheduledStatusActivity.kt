/*
 * Shows the final status of a scheduled transfer. The activity reads the transfer response from
 * its intent, works out a status model, and places a sheet with one OK button into a container
 * layout. The button's listener is built from this activity.
 */
package com.teltevo.nativeapp.transfers.scheduled

import android.content.res.Resources
import android.os.Bundle
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import api.Transaction
import com.teltevo.vtbarmenia.R
import ui.common.BaseActivity
import app.binding.ContainerBinding
import app.dialog.replaceFragment
import app.scheduled.transfers.ScheduledStatusFinisher
import app.observers.SingleButtonSheet
import app.observers.StatusModel
import utils.initView

class ScheduledStatusActivity : BaseActivity() {
    lateinit var transaction: TransferResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.extras?.get("transaction-status-extra") as TransferResponse?)?.let { resultExtra ->
            transaction = resultExtra
        } ?: throw Resources.NotFoundException("transaction not found!")

        setContentView(ContainerBinding.inflate(layoutInflater).root)

        // Whenever fromTransactionStatus returns null, the sheet falls back to FAILED_TRANSFER.
        val status = StatusModel.fromTransactionStatus(
            transaction.activity?.transactionStatus,
            getString(R.string.view_status),
            null
        ) ?: StatusModel.FAILED_TRANSFER

        // A null activity passes through as null. A non-null value that is not a Transaction
        // throws ClassCastException.
        val target = transaction.activity as Transaction?

        val button = SolidButton(this, null).apply {
            // initView runs before the text and listener are set, so they are applied after the
            // view's own setup.
            initView()
            text = getString(R.string.ok)
            setOnClickListener(ScheduledStatusFinisher(this@ScheduledStatusActivity))
        }

        replaceFragment(SingleButtonSheet(status, target, button))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
