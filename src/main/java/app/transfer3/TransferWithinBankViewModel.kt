/*
 * Drives a within-bank transfer form by connecting the fields of a WithinBankTransferScreen to the
 * shared TransferViewModel flow. At construction it requests the transfer frequency list, hooks
 * amount and beneficiary-account changes, and makes the bank name a required read-only field. A
 * saved template is applied by filling the form, with the beneficiary details filled only inside a
 * beneficiary validation callback. Field changes and title changes read the current form state
 * into a transfer request or a save-template request, and each is sent through the same
 * within-bank repository.
 */
package app.transfer3

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData

import app.model.BeneficiaryData
import app.payment.PaymentFormBase
import app.payment.PaymentFormBase.TransferOption
import app.payment.WithinBankTransferScreen
import app.transfer.TransferViewModel
import app.dashboard.details.getRepository

import api.ItemType

import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferWithinBankRequest
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.within_bank.TransferWithinBankRepository
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.nativeapp.repositories.SystemRepository

import utils.toDate
import utils.formatDayMonthYear

import java.util.Objects

/**
 * Supplies the within-bank form, repository and item source to the base transfer flow through the
 * overrides below.
 */
class TransferWithinBankViewModel(application: Application) :
        TransferViewModel(application, TransferWithinBankRepository::class) {

    /**
     * The single form state for this screen; the base class reaches it through transferState, and
     * every request below is built from its fields.
     */
    val formState = WithinBankTransferScreen()
    override val transferState: PaymentFormBase get() = formState
    /**
     * The currency of the destination account item.
     */
    override val toAccountCurrencyCode get() = formState.toAccountItem.selectedAccount?.currencyCode

    /**
     * The within-bank repository instance, which transferRepository also returns to the base
     * class.
     */
    val repository = getRepository<TransferWithinBankRepository>()
    override val transferRepository: TransferRepository get() = repository
    /**
     * Reading lazyLiveData.value creates the LiveData on first access, seeded with
     * formState.items.
     */
    override val itemsSource get() = lazyLiveData.value

    val lazyLiveData = lazy { MutableLiveData(formState.items) }
    /**
     * Null until the system reference callback runs; while it is null, or when no name matches the
     * frequency field text, onFieldChanged sends a null frequency.
     */
    var transferFrequencies: List<ReferenceModel>? = null

    init {
        getRepository<SystemRepository>().apply {
            getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) {
                transferFrequencies = it.referenceList
            }
        }

        // Every amount change is posted so that observers of amountLiveData see it.
        amountState.onChange = {
            amountLiveData.postValue(it)
        }
        // Typing a new account turns validation back on, since a template lookup turns it off. Any
        // bank name filled earlier is cleared and posted, so it cannot stay paired with a
        // different account.
        formState.beneficiaryAccount.onTextChanged = {
            formState.beneficiaryAccount.skipValidation = false
            if (formState.bankName.text != null) {
                formState.bankName.setText(null)
                itemsLiveData.postValue(arrayListOf<ItemType>(formState.bankName))
                Objects.toString(itemsLiveData.value)
            }
        }

        // Required but read-only, so only a beneficiary lookup can fill it.
        formState.bankName.required = true
        formState.bankName.readOnly = true
    }

    override fun applyTemplate(template: TemplateInfoModel) {
        fromAccountState.setSelectedAccount(template.fromAccount)
        template.toBeneficiary?.also {
            // Selects the new-beneficiary option first, because createBeneficiary reads the
            // beneficiary fields only when the NEW title is selected.
            onOptionSelected(TransferOption.NEW)
            getRepository<BeneficiariesRepository>().apply {
                // Only the first account of the template beneficiary is used; with no accounts an
                // empty number is sent.
                val account = it.accounts.firstOrNull()?.accountNumber
                // The success callback fills the name, account and bank name, preferring the owner
                // name over the bank name. It stores the returned currency in the beneficiary
                // validator, then sets the amount and selects the template currency. The
                // onFinished callback only logs an error.
                validateBeneficiary("FUNC003", account.orEmpty(), onSuccess = { response ->
                    formState.beneficiaryName.setText(it.name)
                    formState.beneficiaryAccount.setText(it.accounts.firstOrNull()?.accountNumber)
                    beneficiaryState.validator = BeneficiaryData("", "", "", response?.currencyCode)

                    // prevent validation for recipient accounts received from lookup
                    formState.beneficiaryAccount.skipValidation = true
                    formState.bankName.setText(response?.ownerName ?: response?.bankName)
                    formState.bankName.required = true
                    (itemsLiveData.postValue(arrayListOf<ItemType>(formState.beneficiaryName,
                            formState.beneficiaryAccount, formState.bankName)))

                    template.amount?.also {
                        amountLiveData.postValue(it)
                    }
                    amountState.setAmount(template.amount)
                    refreshCurrencies()
                    template.amount?.currencyCode?.also {
                        // Runs after refreshCurrencies, so the template currency is chosen from
                        // the refreshed list.
                        selectCurrency(it, true)
                    }
                }, onFinished = {
                    Log.e("TransferWithin", "Beneficiary validation failed!")
                })
            }

        }
        formState.negotiatedRate.setText(template.negotiatedRate)
        formState.purpose.setText(template.purpose)
        // A template date that differs from transferDate switches execution to LATER and fills the
        // date picker. An equal date is kept as transferDate.
        template.executionDate?.also {
            if (it != transferDate) {
                onExecutionOptionSelected(TransferExecutionOption.LATER)
                formState.dateField.setDate(it.toDate())
            } else
                transferDate = it
        }
        // A template without a quick-pay flag turns quick pay off.
        isQuickPay = template.quickPay ?: false


    }

    /**
     * Keeps the amount currency while it is still available. Otherwise it falls back to the source
     * account currency, or to the first available currency when no account is selected. Example:
     * with {EUR, USD} available, GBP selected and a USD source account, USD is chosen.
     */
    override fun onAvailableCurrenciesChanged(availableCurrencies: Set<String>) {
        if (amountCurrencyCode !in availableCurrencies) {
            fromAccountState.selectedAccount?.currencyCode?.also {
                selectCurrency(it, true)
            } ?: run {
                selectCurrency(availableCurrencies.first(), true)
            }

        }

    }

    /**
     * Returns a one-off beneficiary only for the NEW option. An empty name becomes null, and the
     * reference field value is sent as the beneficiary address.
     */
    private fun createBeneficiary(): BeneficiaryInfoModel? {
        return if (recipientState.selectedValue == TransferOption.NEW.optionTitle) {
            BeneficiaryInfoModel(
                    beneficiaryName = formState.beneficiaryName.text?.ifEmpty { null },
                    beneficiaryAccount = formState.beneficiaryAccount.text,
                    beneficiaryAddress = formState.reference.value,
                    saveBeneficiary = formState.saveBeneficiaryItem.checked
            )
        } else null
    }

    /**
     * Saves the current form as a template. Unlike createBeneficiary, it sends an empty
     * beneficiary name as it is. The repository's reply message is posted to messageLiveData.
     */
    override fun onTitleChanged(templateName: String) {
        val fromAccount = fromAccountState.selectedAccount?.id
        val beneficiary = if (recipientState.selectedValue == TransferOption.NEW.optionTitle) {
            BeneficiaryInfoModel(
                    beneficiaryName = formState.beneficiaryName.text,
                    beneficiaryAccount = formState.beneficiaryAccount.text,
                    beneficiaryAddress = formState.reference.value,
                    saveBeneficiary = formState.saveBeneficiaryItem.checked
            )
        } else null
        // The execution date is transferDate if set, otherwise the picked date formatted as
        // day-month-year.
        val template = SaveTransferTemplateRequest(templateName = templateName,
                fromAccountId = fromAccount, beneficiaryOnceOff = beneficiary,
                amount = amountState.amount,
                purpose = formState.purpose.text, negotiatedRate = formState.negotiatedRate.text,
                quickPay = isQuickPay,
                executionDate = transferDate ?: formState.dateField.date?.formatDayMonthYear(),

                beneficiarySaved = beneficiaryState.savedBeneficiary,
                editTemplate = hasPendingChange,
                onlineTransactionTemplateId = pendingTitle
        )
        repository.saveTransferTemplate("FUNC003", template) {
            messageLiveData.postValue(it)
        }
    }

    /**
     * Refreshes the filtered items even while loading, but builds and sends no request until
     * loading ends. fieldName is sent as the OTP and isPending as the confirm flag.
     */
    override fun onFieldChanged(fieldName: String?, isPending: Boolean) {
        updateFilteredItems()
        if (loadingLiveData2.value == true) return
        val fromAccountId = fromAccountState.selectedAccount?.id
        // A saved beneficiary is sent only when the SAVED option is selected; otherwise it is
        // null.
        val savedBeneficiary = recipientState.selectedValue?.takeIf { it == TransferOption.SAVED.optionTitle }?.let {
            beneficiaryState.savedBeneficiary
        }
        val beneficiary = createBeneficiary()
        val date = transferDate ?: formState.dateField.date?.formatDayMonthYear()
        // A missing range leaves both the start date and the final payment date null.
        val dateRange = formState.dateRange.range
        val from = dateRange?.first?.formatDayMonthYear()
        val to = dateRange?.second?.formatDayMonthYear()
        // Maps the displayed frequency name back to its reference id.
        val frequency = transferFrequencies?.firstOrNull { it.name == formState.frequencyItem.text }?.id
        val transfer = TransferWithinBankRequest(
                fromAccountId = fromAccountId, savedBeneficiary = savedBeneficiary,
                beneficiaryOnceOff = beneficiary, amount = amountState.amount,
                executionDate = date,
                isQuickpay = isQuickPay, startDate = from, finalPaymentDate = to, frequency = frequency,
                purpose = formState.purpose.text, confirm = isPending, otp = fieldName,
                negotiatedRate = formState.negotiatedRate.text, referenceOtp = transferOtpReference)
        // The transfer request is sent wrapped in a BaseRequest.
        repository.executeTransfer(BaseRequest(transfer))
    }

}
