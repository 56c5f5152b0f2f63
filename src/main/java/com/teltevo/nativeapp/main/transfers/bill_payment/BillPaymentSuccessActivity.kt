/*
 * Outcome screen of a bill payment. The bottom sheet shows the completed status, the transaction
 * and three buttons: export, save as template and done. Export asks the repository for a file, and
 * the result reaches the export file observer; fileBytes holds the Base64 content until
 * exportLauncher returns. Template results are written into lazyResult, the same LiveData observed
 * in onCreate, so both requests report through observers.
 */
package com.teltevo.nativeapp.main.transfers.bill_payment

import android.content.res.Resources
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.widget.ContentLoadingProgressBar
import app.fentetix.DispatchingObserver
import app.dialog.replaceFragment
import app.events.CallbackRouter
import app.observers.ActionsBottomSheet
import app.products.ObserverDispatcher
import app.transfer.CallbackDispatcher
import app.transfer.TransferScreenViewModel
import billpayment.FinishActivityAction
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.SaveAsTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import api.Transaction
import com.teltevo.vtbarmenia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the outcome of a bill payment; the payment can be exported as a document the user saves.
 */
class BillPaymentSuccessActivity : ui.common.BaseActivity() {
    val viewModel by viewModel<TransferScreenViewModel>()
    private lateinit var paymentInfo: TransferResponse
    lateinit var progressBar: ContentLoadingProgressBar

    /** Base64 content of the exported file, kept until the document picker returns. */
    @JvmField
    var fileBytes: String? = null

    /**
     * Registered at construction, before the activity starts. Results go to the router's
     * onActivityResult.
     */
    val exportLauncher = registerForActivityResult(StartActivityForResult(), CallbackRouter(17, this)::onActivityResult)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_transfer_status)
        // A missing extra throws Resources.NotFoundException, and an extra of another type fails
        // the cast.
        paymentInfo = intent.extras?.get("payment-extra") as TransferResponse?
            ?: throw Resources.NotFoundException("payment not found!")
        // Hidden at first.
        progressBar = findViewById<ContentLoadingProgressBar>(R.id.progressBar).also { it.hide() }

        // The buttons are made in code and appear in the sheet in list order: export, template,
        // done.
        val exportButton = SolidButton(this, null).apply {
            text = getString(R.string.export_transfer)
            setOnClickListener { exportPayment() }
        }
        val saveTemplateButton = SolidButton(this, null).apply {
            text = getString(R.string.save_as_template)
            // The alias entered in the dialog is what saveTemplate receives.
            setOnClickListener { showChangeAliasDialog { alias -> saveTemplate(alias) } }
        }
        val doneButton = SolidButton(this, null).apply {
            text = getString(R.string.done)
            setOnClickListener { FinishActivityAction(this@BillPaymentSuccessActivity).invoke() }
        }
        replaceFragment(
            ActionsBottomSheet(
                TransferType.BILL_PAYMENT.onCompleteStatus,
                paymentInfo.activity as Transaction,
                emptyList(),
                listOf(exportButton, saveTemplateButton, doneButton)
            )
        )

        viewModel.isLoading.observe(this, CallbackDispatcher(3, this))
        viewModel.transferStatusRepository.transferExportFileLiveData.observe(this, ObserverDispatcher(12, this))
        viewModel.lazyResult.value.observe(this, DispatchingObserver(6, this))
    }

    /**
     * Needs both the transaction id and an API type for BILL_PAYMENT; if either is missing,
     * nothing is sent. The file comes back through transferExportFileLiveData.
     */
    private fun exportPayment() {
        val transactionId = paymentInfo.activity?.transactionId
        val transactionType = TransactionType.byTransferType(TransferType.BILL_PAYMENT)?.apiTransactionType
        if (transactionId != null && transactionType != null) {
            viewModel.transferStatusRepository.exportTransfer(transactionType, TransferExportRequest(transactionId))
        }
    }

    /**
     * Without a transaction id, no request is made. The repository's result is set on lazyResult
     * and so reaches the observer registered in onCreate.
     */
    private fun saveTemplate(alias: String) {
        val transactionId = paymentInfo.activity?.transactionId ?: return
        viewModel.templatesRepository.saveAsTemplate(SaveAsTemplateRequest(transactionId, alias)) {
            viewModel.lazyResult.value.value = it
        }
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
