/*
 * Runs the local-bank transfer form: the field state lives in one TransferForm and is handed to
 * the base TransferViewModel through the overridden repository, state and items properties. On
 * construction it requests the transfer frequency list and makes edits to the account number reset
 * the bank name. applyTemplate fills the form from a saved template and validates the
 * beneficiary's account remotely before filling the beneficiary fields. onTitleChanged saves the
 * current form as a template, and onFieldChanged sends the transfer request built from the same
 * fields unless a load is in progress.
 */
package transfers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.model.BeneficiaryData
import app.payment.PaymentFormBase
import app.payment.TransferForm
import app.transfer.TransferViewModel
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferLocalBanksRequest
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.local_banks.TransferLocalBanksRepository
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.nativeapp.repositories.SystemRepository
import utils.toDate
import utils.formatDayMonthYear

class LocalBanksTransferViewModel(
    application: Application
) : TransferViewModel(
    application, TransferLocalBanksRepository::class
) {
    private val resultLiveData: MutableLiveData<ArrayList<ItemType>> by lazy(LiveDataInitializer)
    private val formState = TransferForm(1)
    private val repository: TransferLocalBanksRepository = getRepository()

    init {
        // The response stores the frequency list that the fragment's sheet and the frequency
        // lookup in onFieldChanged use, then re-posts the current form items.
        getRepository<SystemRepository>().getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) { response ->
            transferFrequencies = response.referenceList
            itemsSource.postValue(transferState.items)
        }

        // Any edit to the account number clears and disables the bank name and turns validation
        // back on, so a bank name from an earlier number cannot remain; only the bank name item is
        // posted.
        formState.accountNumber.onTextChanged = {
            with(formState.bankName) {
                setText(null)
                enabled = false
            }
            formState.accountNumber.skipValidation = false
            itemsLiveData.postValue(arrayListOf(formState.bankName))
        }
    }

    /**
     * Null until the reference response arrives, and while it is null no frequency id can be
     * resolved.
     */
    var transferFrequencies: List<ReferenceModel>? = null

    override val transferRepository: TransferRepository
        get() = repository

    override val transferState: PaymentFormBase
        get() = formState

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = resultLiveData

    override fun onTitleChanged(templateName: String) {
        val fromAccountId = fromAccountState.selectedAccount?.id
        val amount = when (val amountState = amountState) {
            else -> amountState.amount
        }
        // A one-off beneficiary is built from the form fields only when the NEW option is
        // selected; otherwise null is sent.
        val toBeneficiary = when (recipientState.selectedValue) {
            PaymentFormBase.TransferOption.NEW.optionTitle ->
                BeneficiaryInfoModel(
                    beneficiaryName = formState.beneficiaryName.text,
                    beneficiaryAccount = formState.accountNumber.text,
                    bic = formState.bic.text,
                    saveBeneficiary = formState.saveBeneficiaryItem.checked
                )

            else -> null
        }
        // Sent as beneficiaryState holds it, whichever recipient option is selected.
        val savedBeneficiary = beneficiaryState.savedBeneficiary
        // The execution date is transferDate when set, otherwise the date field formatted as
        // day-month-year; the result message is posted to messageLiveData.
        repository.saveTransferTemplate(
            transactionType = "FUNC036",
            request = SaveTransferTemplateRequest(
                templateName = templateName,
                fromAccountId = fromAccountId,
                beneficiaryOnceOff = toBeneficiary,
                beneficiarySaved = savedBeneficiary,
                amount = amount,
                purpose = formState.purpose.text,
                quickPay = isQuickPay,
                executionDate = transferDate ?: formState.dateField.date?.formatDayMonthYear(),
                editTemplate = hasPendingChange,
                onlineTransactionTemplateId = pendingTitle
            ),
            callback = { messageLiveData.postValue(it) }
        )
    }

    override fun applyTemplate(template: TemplateInfoModel) {
        // The account and currency are set first, so refreshCurrencies in the validation callback
        // sees them.
        fromAccountState.setSelectedAccount(template.fromAccount)
        formState.setCurrency(template.fromAccount?.currencyCode ?: "")
        // The first account of the beneficiary is used; with no accounts an empty number is sent.
        template.toBeneficiary?.let { beneficiary ->
            onOptionSelected(PaymentFormBase.TransferOption.NEW)
            // Validation is asynchronous: the beneficiary fields and the amount are filled only on
            // success, so a template without a beneficiary never sets the amount here.
            getRepository<BeneficiariesRepository>().validateBeneficiary(
                functionalityCode = "FUNC036",
                accountNumber = beneficiary.accounts.firstOrNull()?.accountNumber ?: "",
                onSuccess = { account ->
                    formState.beneficiaryName.setText(beneficiary.name)
                    formState.accountNumber.setText(beneficiary.accounts.firstOrNull()?.accountNumber)
                    beneficiaryState.validator = BeneficiaryData("", "", "", account?.currencyCode)
                    formState.accountNumber.skipValidation = true
                    formState.bankName.run {
                        // The owner name is preferred; the bank name is used only when the owner
                        // name is null.
                        setText(account?.ownerName ?: account?.bankName)
                        enabled = true
                    }
                    itemsLiveData.postValue(
                        arrayListOf(
                            formState.beneficiaryName,
                            formState.accountNumber,
                            formState.bankName
                        )
                    )
                    amountState.setAmount(template.amount)
                    refreshCurrencies()
                    template.amount?.let {
                        // Posted only when the template has an amount.
                        amountLiveData.postValue(it)
                    }
                },
                onFinished = null
            )
        }
        // An execution date that differs from transferDate switches the form to LATER and fills
        // the date field; an equal date is kept as transferDate.
        with(formState) {
            negotiatedRate.setText(template.negotiatedRate)
            purpose.setText(template.purpose)
            template.executionDate?.let { date ->
                if (date != transferDate) {
                    onExecutionOptionSelected(TransferExecutionOption.LATER)
                    dateField.setDate(date.toDate())
                }
                else {
                    transferDate = date
                }
            }
        }
        // A missing quickPay value counts as false.
        isQuickPay = template.quickPay ?: false
    }

    /**
     * field is sent as the OTP and valid as the confirm flag; the filtered items are refreshed
     * even when the request is skipped.
     */
    override fun onFieldChanged(field: String?, valid: Boolean) {
        updateFilteredItems()

        // While loading, no request is sent.
        if (loadingLiveData2.value == true) {
            return
        }

        val fromAccountId = fromAccountState.selectedAccount?.id
        // The saved beneficiary goes only with SAVED and the one-off only with NEW; any other
        // option sends neither.
        val savedBeneficiary = when (recipientState.selectedValue) {
            PaymentFormBase.TransferOption.SAVED.optionTitle ->
                beneficiaryState.savedBeneficiary
            else -> null
        }

        val toBeneficiary = when (recipientState.selectedValue) {
            PaymentFormBase.TransferOption.NEW.optionTitle ->
                BeneficiaryInfoModel(
                    beneficiaryName = formState.beneficiaryName.text,
                    beneficiaryAccount = formState.accountNumber.text,
                    bic = formState.bic.text,
                    saveBeneficiary = formState.saveBeneficiaryItem.checked
                )

            else -> null
        }

        val amount = amountState.amount
        val executionDate = transferDate ?: formState.dateField.date?.formatDayMonthYear()
        // Both ends are null when no range is chosen.
        val dateFrom = formState.dateRange.range?.first?.formatDayMonthYear()
        val dateTo = formState.dateRange.range?.second?.formatDayMonthYear()
        // Matches the frequency whose name equals the text of the frequency field; null when the
        // list is not loaded or nothing matches.
        val frequency = transferFrequencies?.let { list ->
            list.firstOrNull { it.name == formState.frequencyItem.text }?.id
        }
        val purpose = formState.purpose.text

        repository.executeTransfer(
            BaseRequest(
                data = TransferLocalBanksRequest(
                    fromAccountId = fromAccountId,
                    savedBeneficiary = savedBeneficiary,
                    beneficiaryOnceOff = toBeneficiary,
                    amount = amount,
                    executionDate = executionDate,
                    isQuickpay = isQuickPay,
                    startDate = dateFrom,
                    finalPaymentDate = dateTo,
                    frequency = frequency,
                    purpose = purpose,
                    confirm = valid,
                    otp = field,
                    referenceOtp = transferOtpReference
                )
            )
        )
    }

    /**
     * Supplies a fresh MutableLiveData to the lazy resultLiveData on first access.
     */
    private object LiveDataInitializer : () -> MutableLiveData<ArrayList<ItemType>> {
        override fun invoke(): MutableLiveData<ArrayList<ItemType>> = MutableLiveData()
    }
}
