/*
 * Backs the deposit withdrawal form. The base TransferViewModel reaches the form, the repository
 * and the rows through the overridden properties. A field change submits the transfer, and a title
 * change saves the form as a template.
 */
package app.transfers.depositwithdrawal

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.getRepository
import app.payment.PaymentFormBase
import app.payment.TransferFormState
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.requests.AmendDepositTransferRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.deposit_withdrawal.TranferWithdrawalRepository
import com.teltevo.vtbarmenia.R
import utils.formatDayMonthYear

/**
 * Withdraws from a deposit (the source account) to one of the customer's accounts, on the
 * execution date chosen in the form.
 */
class DepositWithdrawalViewModel(application: Application) : TransferViewModel(application, TranferWithdrawalRepository::class) {

    private val formState = TransferFormState(2)

    private val withdrawalRepository = getRepository<TranferWithdrawalRepository>()

    @Suppress("UNCHECKED_CAST")
    private val formItemsLiveData by lazy { MutableLiveData(formState.items as ArrayList<ItemType>) }

    override val transferState: PaymentFormBase
        get() = formState

    override val transferRepository: TransferRepository
        get() = withdrawalRepository

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = formItemsLiveData

    override fun applyTemplate(templateInfo: TemplateInfoModel) {
        // Each template field is applied only when it is present, so missing fields keep what the
        // form already holds.
        templateInfo.fromAccount?.let { onFromAccountSelected(it) }
        templateInfo.toAccount?.let { onToAccountSelected(it) }
        templateInfo.amount?.let {
            amountState.setAmount(it)
            // The amount goes to both the amount state and its live data.
            amountLiveData.value = it
        }
        templateInfo.executionDate?.let { transferDate = it }
    }

    override fun onFieldChanged(fieldName: String?, checked: Boolean) {
        updateFilteredItems()
        // The filtered rows are updated first, but no request is sent while another one is
        // loading.
        if (getLoadingLiveData().value == true) return
        // A date picked in the form takes priority, formatted as day, month and year. Otherwise
        // transferDate is sent, for example one set from a template.
        withdrawalRepository.executeTransfer(
            BaseRequest(
                AmendDepositTransferRequest(
                    fromAccountState.selectedAccount?.id,
                    toAccountState.selectedAccount?.id,
                    amountState.amount,
                    formState.dateItem.date?.formatDayMonthYear() ?: transferDate,
                    VTBApp.getString(R.string.deposit_withdrawal),
                    checked,
                    fieldName,
                    transferOtpReference
                )
            )
        )
    }

    override fun onTitleChanged(title: String) {
        // Unlike the transfer request, executionDate here is null when no date is picked. The
        // resulting message is posted to messageLiveData.
        withdrawalRepository.saveTransferTemplate(
            "FUNC054",
            SaveTransferTemplateRequest(
                templateName = title,
                fromAccountId = fromAccountState.selectedAccount?.id,
                toAccountId = toAccountState.selectedAccount?.id,
                amount = amountState.amount,
                executionDate = formState.dateItem.date?.formatDayMonthYear(),
                editTemplate = hasPendingChange,
                onlineTransactionTemplateId = pendingTitle
            )
        ) { messageLiveData.value = it }
    }
}
