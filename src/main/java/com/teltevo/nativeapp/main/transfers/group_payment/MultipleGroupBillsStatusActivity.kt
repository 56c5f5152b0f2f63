/*
 * Shows the outcome of a group bill payment from a list of transfer values passed in the intent.
 * Each transfer becomes a status row with company, amount, an error message when it failed, and
 * its status data. The rows and a Done button are placed in a bill transactions sheet. Pressing
 * back returns RESULT_OK with ACTIONS_EXECUTED_STATUS set to true.
 */
package com.teltevo.nativeapp.main.transfers.group_payment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import app.observers.BillTransactionsSheet
import app.observers.StatusModel
import app.dialog.replaceFragment
import app.grouppayment.FinishMultipleGroupBillsAction
import app.listitems.BillTransactionStatusItem
import app.transaction.ui.TransactionStatusData
import ui.common.BaseActivity
import app.binding.ContainerBinding
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferValue
import com.teltevo.nativeapp.data.models.response.TransactionStatus
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import com.teltevo.vtbarmenia.R

class MultipleGroupBillsStatusActivity : BaseActivity() {

    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var transactions: ArrayList<GroupPaymentTransferValue>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ContainerBinding.inflate(layoutInflater).root)


        // A missing or null extra throws Resources.NotFoundException, so the screen cannot be
        // created without the list.
        transactions = intent.extras?.get(TRANSACTIONS_EXTRA) as ArrayList<GroupPaymentTransferValue>?
                ?: throw Resources.NotFoundException("Transactions not found!")

        val done = SolidButton(this, null).apply {
            text = getString(R.string.done)
            setOnClickListener(FinishMultipleGroupBillsAction(this@MultipleGroupBillsStatusActivity))
        }

        // The sheet always uses the success group-payment model, even when some rows report
        // FAILED.
        val statusModel = StatusModel.SUCCESS_GROUP_PAYMENT

        with(statusModel) {
            val billItems = transactions.map {
                // For example, an amount of 1500 with currency AMD shows as "1500 AMD". The error
                // message appears only for FAILED rows. A null status gives no status data, and a
                // null description falls back to the status's display name.
                BillTransactionStatusItem(it.companyIcon,
                        it.companyName,
                        "${it.amount} ${it.currency}",
                        if (it.transactionStatus.status == TransactionStatus.Status.FAILED) it.errorStatusMessage else null,
                        it.transactionStatus.status?.let { status ->
                            TransactionStatusData(
                                    it.transactionStatus.description
                                            ?: VTBApp.getString(status.displayName),
                                    status.color,
                                    status.icon)
                        })

            }
            val actions = listOf(done)
            // Inside with, this@with is statusModel. The rows are copied into a new ArrayList for
            // the sheet.
            this@MultipleGroupBillsStatusActivity.replaceFragment(BillTransactionsSheet(this@with, ArrayList(billItems), actions))
        }
    }

    /**
     * Back does not cancel. It reports RESULT_OK with ACTIONS_EXECUTED_STATUS true and then
     * finishes.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(ACTIONS_EXECUTED_STATUS, true)
        })

        finish()
    }

    companion object {
        const val defaultValue = 0
        /**
         * Callers must store the transfer list under this key, or onCreate throws.
         */
        const val TRANSACTIONS_EXTRA = "TRANSACTIONS_EXTRA"
        const val ACTIONS_EXECUTED_STATUS = "ACTIONS_EXECUTED_STATUS"

        private val TAG = MultipleGroupBillsStatusActivity::class.simpleName
    }
}
