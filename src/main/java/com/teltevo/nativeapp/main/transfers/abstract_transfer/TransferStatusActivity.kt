/*
 * Shows the outcome of one transfer, read from transaction-extra, as an ActionsBottomSheet with a
 * status, the transaction, actions that depend on its type, and a Done button. The action lambdas
 * and LiveData observers all read transactionInfo, which is set in onCreate. A confirmation
 * response hands its OTP settings and resultLauncher to OtpFragment.init. The returned
 * TransferResponse goes into completionLiveData, where handleOtpResult either relaunches this
 * screen through a success dialog or shows the error. Export and template-save results arrive
 * through their own LiveData and end in a share or a status dialog.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import actions.TransferStatusAction
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.widget.ContentLoadingProgressBar
import ui.common.BaseActivity
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.transfers.TransferDetailsActivity
import com.teltevo.nativeapp.subviews.buttons.SolidButton
import api.Transaction
import com.teltevo.uicomponents.subviews.NettellerButton
import com.teltevo.vtbarmenia.R
import app.dialog.replaceFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.observers.ActionsBottomSheet
import app.observers.StatusModel
import app.transfer.OtpFragment
import app.transfer.TransferScreenViewModel
import app.biometric.SingleUseEvent
import com.teltevo.nativeapp.data.models.requests.SaveAsTemplateRequest

class TransferStatusActivity : BaseActivity() {
    val viewModel by viewModel<TransferScreenViewModel>()
    private lateinit var transactionInfo: TransferResponse
    private lateinit var progressBar: ContentLoadingProgressBar
    /**
     * Holds the last alias entered for a template save; it is set before the save request starts.
     */
    @JvmField var label: String = ""

    /**
     * Registered during construction, because AndroidX requires registration before the activity
     * reaches STARTED; results go to processTransferResult.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityForResult(),
        ::processTransferResult
    )

    /**
     * The action lambdas read transactionInfo only when they run, after onCreate has set it;
     * running one earlier would throw for an uninitialised lateinit.
     */
    private val viewDetailsAction = TransferStatusAction(
        title = R.string.view_details,
        icon = R.drawable.ic_view_details,
        colorResource = R.color.colorBattleshipGrey
    ) {
        Intent(this, TransferDetailsActivity::class.java).run {
            putExtra("transfer_extra", transactionInfo)
            startActivity(this)
        }
    }

    private val exportAction = TransferStatusAction(
        title = R.string.export_transfer,
        icon = R.drawable.ic_export,
        colorResource = R.color.colorBattleshipGrey
    ) {
        // Maps the type id to a TransferType and then to the API transaction type; if that type or
        // the transaction id is missing, the click does nothing.
        val transferType = TransferType.byId(transactionInfo.activity?.transactionType)

        val transactionId =
            transactionInfo.activity?.transactionId

        val transactionType = TransactionType.byTransferType(transferType)?.apiTransactionType
        if (transactionId != null && transactionType != null) {
            viewModel.transferStatusRepository.exportTransfer(
                transactionType,
                TransferExportRequest(
                    transactionId
                )
            )
        }
    }

    private val newTransferAction = TransferStatusAction(
        title = R.string.new_transfer,
        icon = R.drawable.ic_transfers,
        colorResource = R.color.colorBattleshipGrey
    ) {
        // An unknown type falls back to BETWEEN_MY_ACCOUNTS and a null isStandingOrder to false;
        // this status screen closes after the new transfer starts.
        TransferActivity.startRepeated(
            this,
            TransferType.byId(transactionInfo.activity?.transactionType) ?: TransferType.BETWEEN_MY_ACCOUNTS,
            null,
            transactionInfo.isStandingOrder ?: false
        )
        finish()
    }

    private val saveTemplateAction = TransferStatusAction(
        title = R.string.save_as_template,
        icon = R.drawable.ic_save,
        colorResource = R.color.colorBattleshipGrey,
        isEnabled = true
    ) {
        // The entered alias is kept in label before saveTemplate sends it.
        showChangeAliasDialog({ alias ->
            label = alias
            viewModel.saveTemplate(alias)
        })
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_transfer_status)

        // A missing or null extra aborts creation with NotFoundException; an extra of another type
        // fails the cast instead.
        transactionInfo = intent.extras?.get("transaction-extra") as TransferResponse?
            ?: throw Resources.NotFoundException("transaction not found!")

        progressBar = findViewById<ContentLoadingProgressBar>(R.id.progressBar).also { it.hide() }

        val doneButton: NettellerButton = SolidButton(this, null).apply {
            text = getString(R.string.done)
            setOnClickListener { finish() }
        }

        // Falls back in order: the status from transaction status and ATM code, then the transfer
        // type's onCompleteStatus, then SUCCESS_TRANSFER.
        val status = StatusModel.fromTransactionStatus(
            transactionInfo.activity?.transactionStatus,
            null,
            transactionInfo.activity?.atmTransactionCode
        ) ?: TransferType.byId(transactionInfo.activity?.transactionType ?: "")?.onCompleteStatus
            ?: StatusModel.SUCCESS_TRANSFER

        // Non-null cast: a response with no activity throws here.
        val transfer = transactionInfo.activity as Transaction
        // Standing orders always get three actions. The listed types also get saveTemplateAction.
        // A null result from byId gets no actions, and any other type gets the same three as a
        // standing order.
        val actions = if (transactionInfo.isStandingOrder == true) {
            listOf(viewDetailsAction, exportAction, newTransferAction)
        } else when (TransferType.byId(transactionInfo.activity?.transactionType)) {
            TransferType.BETWEEN_MY_ACCOUNTS, TransferType.WITHIN_BANK, TransferType.BUDGETARY,
            TransferType.LOCAL_BANKS, TransferType.INTERNATIONAL, TransferType.CARD_TO_CARD_PAYMENT,
            TransferType.LOAN_PAYMENT, TransferType.DEPOSIT_REPLENISHMENT, TransferType.DEPOSIT_WITHDRAWAL -> listOf(
                viewDetailsAction,
                exportAction,
                newTransferAction,
                saveTemplateAction
            )
            null -> emptyList()
            else -> listOf(viewDetailsAction, exportAction, newTransferAction)
        }

        replaceFragment(
            ActionsBottomSheet(
                status,
                transfer,
                actions,
                listOf(doneButton),
            )
        )

        viewModel.confirmationLiveData.observe(this, ::handleConfirmationResult)
        viewModel.completionLiveData.observe(this, ::handleOtpResult)
        // Each exported FileModel goes straight to shareFile.
        viewModel.transferStatusRepository.transferExportFileLiveData.observe(this) {
            shareFile(
                it.bytes,
                it.extension,
                it.fileName
            )
        }

        viewModel.saveTemplateLiveData.observe(this, ::showStatusDialog)
    }

    private fun TransferScreenViewModel.saveTemplate(alias: String) {
        // Without a transaction id nothing is sent; the result lands in saveTemplateLiveData,
        // which the observer set in onCreate turns into a dialog.
        val transactionId = transactionInfo.activity?.transactionId ?: return
        templatesRepository.saveAsTemplate(SaveAsTemplateRequest(transactionId, alias)) { saveTemplateLiveData.value = it }
    }

    private fun showStatusDialog(event: SingleUseEvent<String>) {
        // Shows the dialog only when getContentIfNotHandled returns content.
        event.getContentIfNotHandled()?.let { showAlertDialog(title = it, status = StatusModel.SUCCESS_TRANSFER) }
    }

    private fun handleConfirmationResult(result: TransferResponse) {
        progressBar.hide()
        // Errors take precedence: the first error is shown and no OTP step starts, even when
        // otpSettings is present.
        if (!result.errors.isNullOrEmpty()) {
            showError(result.errors.first())
            return
        }
        // A response with no errors and no OTP settings cannot continue, so the error dialog
        // closes the screen on OK.
        val otpSettings = result.otpSettings ?: run {
            showAlertDialog(status = StatusModel.ERROR) {
                okCallback = { finish() }
                message = getString(R.string.error_occurred)
            }
            return
        }
        // resultLauncher sends whatever the OTP step returns to processTransferResult.
        OtpFragment.init(this, otpSettings, resultLauncher)
    }

    private fun handleOtpResult(completionResult: TransferResponse) {
        // Order matters here. Empty or null errors count as success even when otpSettings is set.
        // Errors together with otpSettings go back to the confirmation observer through postValue,
        // which delivers later on the main thread. Any other errors show the first one.
        when {
            completionResult.errors.isNullOrEmpty() -> handleSuccessfulTransfer(
                completionResult
            )
            completionResult.otpSettings != null -> viewModel.confirmationLiveData.postValue(
                completionResult
            )
            else -> showError(completionResult.errors?.first())
        }
    }

    private fun handleSuccessfulTransfer(transferResponse: TransferResponse) {
        // On OK the completed response opens a fresh status screen, and this one finishes.
        showAlertDialog(
            title = getString(R.string.success_transfer),
            status = StatusModel.SUCCESS_TRANSFER,
            okCallback = {
                startActivity(Intent(this, TransferStatusActivity::class.java).apply {
                    // The cast selects the Parcelable overload of putExtra, which matches the read
                    // in onCreate.
                    putExtra("transaction-extra", transferResponse as Parcelable)
                })
                finish()
            }
        )
    }

    /**
     * A missing result, such as after a cancelled OTP, leaves the screen as it is.
     */
    private fun processTransferResult(activityResult: ActivityResult) {
        // Setting value triggers handleOtpResult through the completion observer registered in
        // onCreate.
        activityResult.data?.getParcelableExtra<TransferResponse>("transaction-extra")
            ?.let { viewModel.completionLiveData.value = it }
    }

    private fun showError(errors: String?) {
        // errors may be null, which gives a dialog with no title; a cancel button is offered.
        showAlertDialog(
            title = errors,
            status = StatusModel.ERROR,
            withCancelBtn = true
        )
    }

    companion object {
        private val TAG = TransferStatusActivity::class.simpleName
    }
}
