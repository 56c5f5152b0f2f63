package transfers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.model.BeneficiaryData
import app.payment.PaymentFormBase
import app.payment.TransferForm
import app.transfer.TransferViewModel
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
import extensions.toddMMMMyyyy
import utils.formatDayMonthYear

/**
 * Local-bank transfer form built on a single TransferForm and one repository, both created once
 * with the view model.
 */
class LocalBanksTransferViewModel(
    application: Application
) : TransferViewModel(
    application, TransferLocalBanksRepository::class
) {
    private val resultLiveData: MutableLiveData<ArrayList<ItemType>> by lazy(LiveDataInitializer)
    private val formState = TransferForm(1)
    private val repository: TransferLocalBanksRepository = get()

    init {
        // Frequencies arrive later, so the item list is pushed again when they do; anything read
        // before that finds transferFrequencies null.
        get<SystemRepository>().getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) { response ->
            transferFrequencies = response.referenceList
            itemsSource.postValue(transferState.getItems())
        }

        // When the account number is edited, the bank name shown for the old account is cleared
        // and locked, and validation starts again.
        formState.accountNumber.onTextChanged = {
            with(formState.bankName) {
                setValue(null)
                isEnabled = false
            }
            formState.accountNumber.skipValidation = false
            itemsLiveData.postValue(arrayListOf(formState.bankName))
        }
    }

    /**
     * This stays null until the reference call returns; onFieldChanged then sends a null frequency
     * id.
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
        // The new-recipient fields are sent only when the NEW option is selected; a saved
        // beneficiary is sent as it stands.
        val toBeneficiary = when (recipientState.selectedOption) {
            PaymentFormBase.TransferOption.NEW.optionTitle ->
                BeneficiaryInfoModel(
                    name = formState.beneficiaryName.text,
                    accountNumber = formState.accountNumber.text,
                    bic = formState.bic.text
                )

            else -> null
        }
        val savedBeneficiary = beneficiaryState.savedBeneficiary
        repository.saveTransferTemplate(
            requestId = "FUNC036",
            request = SaveTransferTemplateRequest(
                title = templateName,
                fromAccountId = fromAccountId,
                toBeneficiary = toBeneficiary,
                savedBeneficiary = savedBeneficiary,
                amount = amount,
                purpose = formState.purpose.text,
                quickPay = isQuickPay,
                transferDate = transferDate ?: formState.dateField.date?.formatDayMonthYear(),
                replaceTemplate = hasPendingChange,
                pendingTitle = pendingTitle
            ),
            callback = { messageLiveData.postValue(it) }
        )
    }

    override fun applyTemplate(template: TemplateInfoModel) {
        fromAccountState.setValue(template.fromAccount)
        formState.setCurrencyCode(template.fromAccount?.currencyCode ?: "")
        // The first account of the beneficiary is used, so a beneficiary with no accounts fails on
        // the index.
        template.toBeneficiary?.let { beneficiary ->
            onOptionSelected(PaymentFormBase.TransferOption.NEW)
            get<BeneficiariesRepository>().validateBeneficiary(
                requestId = "FUNC036",
                accountNumber = beneficiary.accounts[0].accountNumber ?: "",
                callback = { account ->
                    formState.beneficiaryName.setValue(beneficiary.name)
                    formState.accountNumber.setValue(beneficiary.accounts[0].accountNumber)
                    beneficiaryState.validator = BeneficiaryData("", "", "", account?.currencyCode)
                    formState.accountNumber.skipValidation = true
                    formState.bankName.run {
                        // The owner name is preferred and the bank name used only when it is
                        // absent; both are null if validation gives no account.
                        setValue(account?.ownerName ?: account?.bankName)
                        isEnabled = true
                    }
                    itemsLiveData.postValue(
                        arrayListOf(
                            formState.beneficiaryName,
                            formState.accountNumber,
                            formState.bankName
                        )
                    )
                    amountState.setValue(template.amount)
                    refreshCurrencies()
                    template.amount?.let {
                        amountLiveData.postValue(it)
                    }
                },
                onError = null
            )
        }
        with(formState) {
            negotiatedRate.setValue(template.negotiatedRate)
            purpose.setValue(template.purpose)
            template.executionDate?.let { date ->
                if (date != transferDate) {
                    onExecutionOptionSelected(TransferExecutionOption.LATER)
                    dateField.setValue(date.toddMMMMyyyy())
                }
                else {
                    transferDate = date
                }
            }
        }
        // A template without the flag is treated as not quick pay.
        isQuickPay = template.quickPay ?: false
    }

    override fun onFieldChanged(field: String, valid: Boolean) {
        // The filtered items are refreshed on every change, even when no request goes out because
        // a load is running.
        updateFilteredItems()

        // While a request is in flight no second transfer is sent.
        if (loadingLiveData2.value == true) {
            return
        }

        val fromAccountId = fromAccountState.selectedAccount?.id
        val savedBeneficiary = when (recipientState.selectedOption) {
            PaymentFormBase.TransferOption.SAVED.optionTitle ->
                beneficiaryState.savedBeneficiary
            else -> null
        }

        val toBeneficiary = when (recipientState.selectedOption) {
            PaymentFormBase.TransferOption.NEW.optionTitle ->
                BeneficiaryInfoModel(
                    name = formState.beneficiaryName.text,
                    accountNumber = formState.accountNumber.text,
                    bic = formState.bic.text
                )

            else -> null
        }

        val amount = amountState.amount
        val executionDate = transferDate ?: formState.dateField.date?.formatDayMonthYear()
        val dateFrom = formState.dateRange.value?.first?.formatDayMonthYear()
        val dateTo = formState.dateRange.value?.second?.formatDayMonthYear()
        // The frequency chosen in the form is turned into its id by matching names; with no match
        // or no list the id is null.
        val frequency = transferFrequencies?.let { list ->
            list.firstOrNull { it.name == formState.reference.selectedName }?.id
        }
        val purpose = formState.purpose.text

        repository.executeTransfer(
            BaseRequest(
                baseData = TransferLocalBanksRequest(
                    fromAccountId = fromAccountId,
                    savedBeneficiary = savedBeneficiary,
                    toBeneficiary = toBeneficiary,
                    amount = amount,
                    transferDate = executionDate,
                    quickPay = isQuickPay,
                    fromDate = dateFrom,
                    toDate = dateTo,
                    frequencyId = frequency,
                    purpose = purpose,
                    saveTemplate = valid,
                    templateTitle = field,
                    otpReference = transferOtpReference
                )
            )
        )
    }

    private object LiveDataInitializer : () -> MutableLiveData<ArrayList<ItemType>> {
        override fun invoke(): MutableLiveData<ArrayList<ItemType>> = MutableLiveData()
    }
}
