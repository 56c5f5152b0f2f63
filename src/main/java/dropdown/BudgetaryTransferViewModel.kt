/*
 * Holds the budgetary transfer form and turns it into template-save and transfer-execute requests
 * for TransferBudgetaryRepository. On creation it requests transfer frequencies, then region
 * codes, selects the new-beneficiary option, and sets listeners that publish amount changes and
 * clear a stale beneficiary check. The fragment reads frequencies and regionCodes to fill its
 * pickers. onTitleChanged and onFieldChanged read the same fields from formState and from the
 * inherited account, amount, recipient and beneficiary states: the first saves a template, the
 * second sends the transfer. applyTemplate fills the form from a template and validates its
 * beneficiary account before it fills the beneficiary fields.
 */
package dropdown

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.transfer.TransferViewModel
import app.payment.BudgetaryTransferState
import app.payment.PaymentFormBase
import app.model.BeneficiaryData
import api.ItemType

import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferBudgetaryRequest
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.budgetary.TransferBudgetaryRepository
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.nativeapp.repositories.SystemRepository

import java.util.ArrayList

import androidx.lifecycle.MutableLiveData as LiveData

import utils.formatDayMonthYear as format
import app.dashboard.details.getRepository
import utils.toDate

class BudgetaryTransferViewModel(application: Application) : TransferViewModel(application, TransferBudgetaryRepository::class) {

    /**
     * The form items live here; transferState and itemsSource hand them to the superclass.
     */
    @JvmField val formState = BudgetaryTransferState()
    val repository = getRepository<TransferBudgetaryRepository>()
    override val transferState get() = formState
    override val transferRepository get() = repository

    /**
     * Null until set, and the fragment opens the region picker only once this holds a list.
     */
    @JvmField var regionCodes: List<ReferenceModel>? = null
    @JvmField var selectedReferenceId: String? = null
    /**
     * Set in the frequencies callback in init; null until that response arrives.
     */
    var frequencies: List<ReferenceModel>? = null

    init {
        val systemRepository = getRepository<SystemRepository>()
        systemRepository.getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) { response ->
            frequencies = response.referenceList
            // region codes are only requested once the frequencies have arrived
            getRepository<SystemRepository>()
                    .getSystemReference(SystemReferenceTypes.BUDGETARY_TRANSFER_REGION_CODES.id, CodesResponseHandler(this))
        }
        // This runs the override below, so the validation row is visible and enabled from the
        // start.
        onOptionSelected(PaymentFormBase.TransferOption.NEW)
        // Every amount change is copied to amountLiveData.
        amountState.onChange = {
            amountLiveData.value = it
        }
        // Editing the account number after a check clears the check's result, turns validation
        // back on and publishes a one-item list holding only the validation row; with no result
        // shown, an edit changes nothing here.
        formState.accountNumber.onTextChanged = {
            if (!formState.beneficiaryValidation.text.isNullOrEmpty()) {
                formState.beneficiaryValidation.setText(null)
                formState.accountNumber.skipValidation = false
                itemsLiveData.value = arrayListOf(formState.beneficiaryValidation)
            }
        }
    }

    override fun onTitleChanged(templateName: String) {
        val from = fromAccountState.selectedAccount?.id
        val amount = amountState.amount
        val purpose = formState.purpose.text
        // The option is matched by its title string; only the new-beneficiary option builds a
        // once-off beneficiary.
        val to = if (recipientState.selectedValue == PaymentFormBase.TransferOption.NEW.optionTitle) {
            BeneficiaryInfoModel(formState.beneficiaryName.text, formState.accountNumber.text,
                    saveBeneficiary = formState.saveBeneficiaryItem.checked)
        } else {
            null
        }
        // The saved beneficiary is sent whatever option is selected.
        val beneficiary = beneficiaryState.savedBeneficiary
        val exchangeRate = formState.negotiatedRate.text
        // transferDate takes precedence; the picked execution date is formatted only when it is null.
        val executionDate = transferDate ?: formState.executionDateItem.date?.format()
        // The region code is the id of the value selected in amountField.
        val regionCode = formState.amountField.selectedValue?.id

        repository.saveTransferTemplate("FUNC052", SaveTransferTemplateRequest(
                fromAccountId = from,
                templateName = templateName,
                beneficiarySaved = beneficiary,
                beneficiaryOnceOff = to,
                purpose = purpose,
                amount = amount,
                negotiatedRate = exchangeRate,
                executionDate = executionDate,
                regionCodeReferenceId = regionCode,
                quickPay = isQuickPay, editTemplate = hasPendingChange,
                onlineTransactionTemplateId = pendingTitle
        )) {
            // The callback's result goes to messageLiveData unchanged.
            messageLiveData.value = it
        }
    }

    override fun onOptionSelected(option: PaymentFormBase.TransferOption) {
        // The validation row is shown and enabled for a new beneficiary and hidden for
        // every other option.
        formState.beneficiaryValidation.visible = option == PaymentFormBase.TransferOption.NEW
        formState.beneficiaryValidation.enabled = option == PaymentFormBase.TransferOption.NEW
        super.onOptionSelected(option)
    }

    override fun applyTemplate(template: TemplateInfoModel) {
        fromAccountState.setSelectedAccount(template.fromAccount)
        // The account and text fields below are set at once, but the beneficiary fields, amount
        // and item list change only when the validation callback runs.
        template.toBeneficiary?.let { beneficiary ->
            onOptionSelected(PaymentFormBase.TransferOption.NEW)
            val beneficiariesRepository = getRepository<BeneficiariesRepository>()
            // orEmpty means a beneficiary with no account number still sends a validation request.
            beneficiariesRepository.validateBeneficiary("FUNC052", beneficiary.accounts?.firstOrNull()?.accountNumber.orEmpty(), { response: BeneficiaryValidationResponse? ->
                formState.beneficiaryName.setText(beneficiary.name)
                formState.accountNumber.setText(beneficiary.accounts?.firstOrNull()?.accountNumber)
                // The validator carries only the currency code from the response; its other fields
                // are empty.
                beneficiaryState.validator = BeneficiaryData("", "", "", response?.currencyCode)
                // The number has just been checked, so validation is switched off; the
                // account-number listener turns it back on once the shown result is cleared.
                formState.accountNumber.skipValidation = true
                // The owner name is shown if present, else the bank name; both are null when the
                // response is null.
                formState.beneficiaryValidation.setText(response?.ownerName ?: response?.bankName)
                formState.beneficiaryValidation.visible = true
                itemsLiveData.value = arrayListOf(formState.beneficiaryName, formState.accountNumber, formState.beneficiaryValidation)
                amountState.setAmount(template.amount)
                updateFilteredItems()
                // setAmount gets the template amount even when it is null, but amountLiveData
                // changes only for a non-null amount.
                template.amount?.let {
                    amountLiveData.value = it
                }
            }, null)
        }
        formState.negotiatedRate.setText(template.negotiatedRate)
        formState.purpose.setText(template.purpose)
        // A date differing from transferDate switches to a later execution with that date; a matching one
        // just stores it again.
        template.executionDate?.let { executionDate ->
            if (executionDate != transferDate) {
                onExecutionOptionSelected(TransferExecutionOption.LATER)
                formState.executionDateItem.setDate(executionDate.toDate())
            } else {
                transferDate = executionDate
            }
        }
        template.regionTaxCode?.let {
            // Only the reference id is kept; no picker value is selected here.
            selectedReferenceId = it
        }
    }

    /**
     * changedField is sent as the otp and toBeneficiary as the confirm flag.
     */
    override fun onFieldChanged(changedField: String?, toBeneficiary: Boolean) {
        updateFilteredItems()
        // Validation runs first; while a load is in progress no request is sent.
        if (loadingLiveData2.value == true) return
        val from = fromAccountState.selectedAccount?.id
        // A saved beneficiary goes only with the SAVED option and a once-off one only with NEW;
        // any other option sends neither.
        val beneficiaryAccount = when (recipientState.selectedValue) {
            PaymentFormBase.TransferOption.SAVED.optionTitle -> beneficiaryState.savedBeneficiary
            else -> null
        }
        val beneficiaryOther = when (recipientState.selectedValue) {
            PaymentFormBase.TransferOption.NEW.optionTitle -> BeneficiaryInfoModel(formState.beneficiaryName.text, formState.accountNumber.text, saveBeneficiary = formState.saveBeneficiaryItem.checked)
            else -> null
        }
        val amount = amountState.amount
        // Only transferDate is sent as the date here, unlike onTitleChanged, which falls back to the picked
        // date.
        val executionDate = transferDate
        val purpose = formState.purpose.text
        val exchangeRate = formState.negotiatedRate.text
        val otpReference = transferOtpReference
        val regionCode = formState.amountField.selectedValue?.id
        // The three null arguments are positional fields of the request left empty.
        repository.executeTransfer(BaseRequest(TransferBudgetaryRequest(from, beneficiaryAccount, beneficiaryOther, amount,
                executionDate, null, null, null,
                purpose = purpose, confirm = toBeneficiary, otp = changedField,
                negotiatedRate = exchangeRate, referenceOtp = otpReference, regionTaxCode = regionCode)))
    }

    override val itemsSource: LiveData<ArrayList<ItemType>> get() {
        return sourceLiveData
    }

    /**
     * Wraps formState.items once; every read of itemsSource returns this same instance.
     */
    private val sourceLiveData: LiveData<ArrayList<ItemType>> by lazy { MutableLiveData(formState.items) }
}
