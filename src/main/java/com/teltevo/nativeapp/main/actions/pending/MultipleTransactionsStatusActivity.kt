/*
 * Shows the outcome of several pending-authorisation actions as a sheet with one preview item per
 * transaction and a Done button. The transaction list arrives as an intent extra under
 * TRANSACTIONS_EXTRA. Leaving by back returns RESULT_OK with a flag. PendingTransactionsActivity's
 * result launcher checks that result to pop its back stack and refetch pending transactions.
 */
package com.teltevo.nativeapp.main.actions.pending

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import ui.common.BaseActivity
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationActionValue
import com.teltevo.nativeapp.data.models.response.TransactionStatus
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R
import app.binding.ContainerBinding
import app.dialog.replaceFragment
import utils.toStatusData
import app.listitems.TransactionPreviewItem
import app.observers.StatusModel
import app.observers.TransactionsSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pending.MultipleTransactionsFinishAction
import app.pending.PendingTransactionsViewModel

class MultipleTransactionsStatusActivity : BaseActivity() {

    private val transactionsViewModel: PendingTransactionsViewModel by viewModel()

    private lateinit var transactions: ArrayList<PendingAuthorizationActionValue>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ContainerBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // A missing extra throws, so the activity cannot start without the list.
        transactions = intent.extras?.get(TRANSACTIONS_EXTRA) as ArrayList<PendingAuthorizationActionValue>?
            ?: throw Resources.NotFoundException("Transactions not found!")

        val closeButton = SolidButton(this, null).apply {
            text = getString(R.string.done)
            onClickListener = MultipleTransactionsFinishAction(this@MultipleTransactionsStatusActivity)
        }

        // The sheet status is fixed whatever the individual items' statuses are. Per-item results
        // show through each item's status data.
        val status = StatusModel.SUCCESS_PENDING_ACTION

        val items = transactions.map {
            // Unknown transfer types fall back to the generic transfers icon. Only FAILED items
            // get a description: a failed item shows its transactionStatus description, while any
            // other item passes null.
            TransactionPreviewItem(it, TransferType.byId(it.transactionType)?.icon ?: R.drawable.ic_transfers,
                R.attr.defaultIconBackgroundColor,
                if (it.status == TransactionStatus.Status.FAILED) it.transactionStatus.description else null,
                it.toStatusData()
            )
        }

        replaceFragment(
            TransactionsSheet(status, ArrayList(items), listOf(closeButton))
        )

    }

    override fun onBackPressed() {
        val intent = Intent()

        // RESULT_OK is what the launcher in PendingTransactionsActivity checks before refreshing.
        // The extra itself is not read there.
        intent.putExtra("ACTIONS_EXECUTED_STATUS", true)

        setResult(RESULT_OK, intent)

        finish()
    }

    companion object {
        const val TRANSACTIONS_EXTRA = "TRANSACTIONS_EXTRA"
        const val defaultResult = 0
    }
}
