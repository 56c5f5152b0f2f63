/*
 * Holds the state and logic of a loan payment form that works in two modes, chosen by the loan
 * type field. The first mode pays one of the customer's own loan accounts; the second pays another
 * bank's loan, identified by a credit code. Changing the loan type resets the form for that mode.
 * Picking a destination loan copies its next payment, date and commission into the form. Picking a
 * payment option enables the amount fields. In other-bank mode the credit code is checked through
 * the beneficiaries repository. Saving a template, loading a template and executing the transfer
 * all read the same formState fields.
 */
package app.loanpayment

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.ItemType
import api.Validatable
import app.biometric.SingleUseEvent
import app.payment.LoanPaymentScreen
import app.payment.LoanPaymentType as LoanType
import app.payment.PaymentFormBase
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.LoanPaymentOption
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.LoanPaymentRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.loan_payment.LoanPaymentRepository
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.vtbarmenia.R
import kotlinx.coroutines.launch
import utils.areAllValid

class LoanPaymentViewModel(application: Application) : TransferViewModel(application, LoanPaymentRepository::class) {

    /**
     * Runs at the start of every loan type change. The fragment sets it in onResume and clears it
     * in onPause, so it is null while the fragment is not resumed.
     */
    var onPaymentTypeSelected: (() -> Unit)? = null

    @JvmField
    var template: TemplateInfoModel? = null

    @JvmField
    val tag = LoanPaymentViewModel::class.java.simpleName
    private val repository: LoanPaymentRepository

    /**
     * Lazy because formState is declared further down. An eager initializer would read formState
     * before it is assigned. The base class reaches this LiveData through itemsSource.
     */
    private val formItemsLiveData by lazy { MutableLiveData(formState.items) }
    /**
     * Starts false and turns true only after a successful credit code check. resetForm sets it
     * back to false whenever it switches to other-bank mode.
     */
    val beneficiaryValidated by lazy { MutableLiveData(false) }
    /**
     * Resolved on the first getTransferResult call, which returns the base class's
     * amountFormattedLiveData.
     */
    private val resultLiveData = lazy {
        amountFormattedLiveData
    }

    @JvmField
    val formState: LoanPaymentScreen = LoanPaymentScreen()
    private val defaultCurrency = "AMD"
    private val currencyDiffers = getAmountCurrency() != (formState.fromAccountField.selectedAccount?.currencyCode ?: defaultCurrency)

    /**
     * Set from the destination account's currency in onToAccountSelected. getAmountCurrency
     * returns it only in other-bank mode after validation, so it can be null there.
     */
    var selectedCurrency: String? = null
    /**
     * Next payment of the last chosen loan, defaulting to "0.0", which updateAmount treats as an
     * empty amount.
     */
    private var nextPaymentAmount: String? = null

    init {
        // Fetched from the base class's repository map under the same class that is passed to the
        // constructor.
        repository = repositories[LoanPaymentRepository::class.java] as LoanPaymentRepository

        amountState.onChange = { amount: Amount ->
            amountLiveData.value = amount
        }

        formState.loanTypeField.onValueChanged = ::onPaymentOptionSelected

        updateFilteredItems()

        amountState.enabled = true
        // The order here matters. The repository, the onChange hook and the loan type callback
        // must exist before this call. The call resets the form to own-bank mode and marks that
        // option as selected.
        onPaymentOptionSelected(LoanType.LOAN_PAYMENT_TYPE.optionTitle)
        buttonEnabledLiveData.value = true
    }

    /**
     * Saves the current form as a template named templateName. In other-bank mode the destination
     * is a beneficiary built from the credit code rather than an account id, and
     * intracustomTransfer is false. The repository's reply is posted to messageLiveData.
     */
    override fun onTitleChanged(templateName: String) {
        val fromAccountId = fromAccountState.selectedAccount?.id
        val toAccountId = if (isOtherBankLoan()) {
            null
        } else {
            toAccountState.selectedAccount?.id
        }
        val beneficiary = if (isOtherBankLoan()) BeneficiaryInfoModel(
            null, formState.creditCodeField.text, null, null, null, false
        ) else null
        val currentAmount = amountState.amount
        // Looks up the payment option's id by its displayed title; the id is null when no option
        // matches.
        val paymentTypeFieldId = LoanPaymentOption.byTitle(formState.payButton.value)?.id
        val paymentPurposeId = formState.purposeField.text
        val commissionsFee = formState.mainAmountField.text
        val isQuickSend = isQuickPay
        val templateTitle = lastSelectedTitle
        val intracustomTransfer = !isOtherBankLoan()
        val template = SaveTransferTemplateRequest(
            null,
            templateName,
            fromAccountId,
            beneficiary,
            null,
            toAccountId,
            currentAmount,
            paymentPurposeId,
            commissionsFee,
            null, null, null, null, null, null, null,
            paymentTypeFieldId,
            null, null, null, null, null, null,
            isQuickSend,
            templateTitle,
            intracustomTransfer
        )

        repository.saveTransferTemplate(
            "FUNC049", template
        ) {
            messageLiveData.value = it
        }
    }

    override val transferState: PaymentFormBase
        get() = formState

    override val transferRepository: TransferRepository
        get() = repository

    /**
     * A new source account clears the destination choice; for own-bank loans the notice and amount
     * are rebuilt from the loan's next payment.
     */
    override fun onFromAccountSelected(fromAccount: AccountModel) {
        fromAccountState.setSelectedAccount(fromAccount)

        toAccountState.setSelectedAccount(null)

        if (!isOtherBankLoan()) {
            updateRepaymentNotice()
            updateAmount(nextPaymentAmount)
        }
        buttonEnabledLiveData.value = true
    }

    override fun onToAccountSelected(account: AccountModel) {
        // Other-bank loans have no destination account, so selections made in that mode are
        // ignored.
        if (isOtherBankLoan()) return

        // A missing next payment amount or commission falls back to "0.0". otherPayments is
        // written into the date field as given.
        formState.mainAmountField.setText(account.liveValues.nextPaymentAmount ?: "0.0")
        formState.nextPaymentDateField.setText(account.liveValues.otherPayments)
        nextPaymentAmount = account.liveValues.nextPaymentAmount ?: "0.0"
        formState.commissionItem.text = account.liveValues.commission ?: "0.0"

        toAccountState.setSelectedAccount(account)

        updateRepaymentNotice()

        // The next payment is used as the amount only after a loan payment type has been
        // chosen; otherwise the amount is cleared.
        val amo = if (formState.payButton.value != null) {
            nextPaymentAmount
        } else {
            null
        }

        val selectedToAccountCurrency = account.currencyCode
        // Stored even when null, so a currency from an earlier loan is not kept. Only a non-null
        // code switches the selected currency and refilters the items.
        selectedCurrency = selectedToAccountCurrency
        if (selectedToAccountCurrency != null){
            selectCurrency(selectedToAccountCurrency, false)
            updateFilteredItems()
        }

        // Passing false leaves amountState.onChange unfired here.
        updateAmount(amo, false)
        buttonEnabledLiveData.value = true

        // The set holds at most the chosen loan's own currency, for example {"USD"} for a USD
        // loan. It stays empty when the loan has no currency code.
        val currencySet = HashSet<String>()
        val selectedToAccount = toAccountState.selectedAccount
        if (selectedToAccount != null){
            selectedToAccount.currencyCode?.let { currencySet.add(it) }
        }

        currencySetLiveData.value = currencySet
    }

    /**
     * The exchange rate row is enabled only in own-bank mode, once the commission row is enabled
     * and a recipient value is chosen. The recipient row's visibility follows the argument passed
     * in.
     */
    fun updateExchangeVisibility(currencyDiffers: Boolean) {
        formState.exchangeRateItem.enabled = !isOtherBankLoan() && formState.commissionItem.enabled &&
                recipientState.selectedValue != null

        recipientState.visible = currencyDiffers
    }

    /**
     * Runs the base filtering, then recomputes exchange visibility and publishes the exchange rate
     * and recipient rows as the current selection.
     */
    override fun updateFilteredItems() {
        super.updateFilteredItems()
        updateExchangeVisibility(isCurrencyConversionNeeded())

        selectionLiveData.value = arrayListOf(formState.exchangeRateItem, recipientState)
    }

    fun getTransferResult(): LiveData<*> {
        return resultLiveData.value
    }

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = formItemsLiveData

    /**
     * Validation happens only in other-bank mode and only when a reference id is supplied;
     * own-bank loans skip it.
     */
    override fun validateBeneficiaryAccount(transferType: TransferType, refid: String?) {
        refid?.let {
            if (isOtherBankLoan()) {
                validateBeneficiary(it)
            }
        }
    }

    /**
     * A callback that is invoked when [LoanPaymentScreen.paymentOption] is
     * changed with the new payment option [paymentOption]
     * */
    private fun onPaymentOptionSelected(paymentOption: String) {
        // Called before the title is checked, so the keyboard is hidden even when the title is
        // unknown.
        onPaymentTypeSelected?.invoke()

        // A title missing from LoanType.map is logged and returns before the loan type field is
        // changed.
        val loanType = LoanType.map[paymentOption]
        when (loanType) {
            LoanType.LOAN_PAYMENT_TYPE -> resetForm(false)
            LoanType.OTHER_BANK_LOAN_PAYMENT_TYPE -> resetForm(true)
            else -> {
                Log.e(tag, "Error invalid loan type!")
                return
            }
        }

        formState.loanTypeField.options.optionsList
            .firstOrNull { it.optionTitle == loanType!!.optionTitle }
            ?.isChecked = true
        // loanType cannot be null here, because the else branch above returned.
        formState.loanTypeField.setSelectedValue(loanType!!.optionTitle)
        buttonEnabledLiveData.value = true
    }

    /**
     * Clears the form for one mode. Other-bank mode empties and enables the credit code, hides and
     * clears the destination account, and disables the payment option and amount fields. Own-bank
     * mode shows the destination account and payment option and disables the credit code. Both
     * modes clear the bank name, amount and recipient, reset the purpose text and hide the
     * recipient row.
     */
    fun resetForm(isOtherBank: Boolean) {
        if (isOtherBank) {
            // selectPaymentOption enables the amount fields, and the lines below disable them
            // again. So the net effect is only the cleared option and repayment selection.
            selectPaymentOption("")
            formState.payButton.value = null
            formState.creditCodeField.setText(null)
            formState.creditCodeField.enabled = true
            beneficiaryValidated.value = false
            formState.toAccountField.enabled = false
            formState.toAccountField.setSelectedAccount(null)

            formState.toAccountField.visible = false
            formState.payButton.enabled = false
            formState.mainAmountField.enabled = false
            formState.nextPaymentDateField.enabled = false
            formState.commissionItem.enabled = false
        } else {
            formState.payButton.value = null
            formState.toAccountField.visible = true
            formState.toAccountField.enabled = true
            formState.toAccountField.setSelectedAccount(null)
            formState.payButton.enabled = true
            formState.creditCodeField.enabled = false
        }

        formState.bankNameField.setText(null)
        formState.bankNameField.enabled = false
        updateAmount(null)

        formState.purposeField.setValue(
            getApplication<Application>().resources.getString(
                R.string.loan_payment_purpose
            )
        )

        recipientState.setSelectedValue(null)

        updateExchangeVisibility(false)
    }

    fun isOtherBankLoan(): Boolean {
        return LoanType.OTHER_BANK_LOAN_PAYMENT_TYPE.optionTitle == formState.loanTypeField.selectedValue
    }

    /**
     * Sets the option and marks the repayment fields as selected only for early reduction. It then
     * enables the amount fields and refills the amount from the stored next payment, firing
     * onChange so listeners update.
     */
    fun selectPaymentOption(paymentOption: String) {
        formState.payButton.setValue(paymentOption)
        formState.repaymentFieldsField.isSelected = (paymentOption == LoanPaymentOption.EARLY_REDUCTION.title)

        formState.mainAmountField.enabled = true
        formState.nextPaymentDateField.enabled = true
        formState.commissionItem.enabled = true

        updateAmount(nextPaymentAmount, true)

        updateExchangeVisibility(isCurrencyConversionNeeded())
        buttonEnabledLiveData.value = true
    }

    /**
     * Shows loading until either callback runs; loading is turned off through viewModelScope. On
     * success the credit code field stops validating and beneficiaryValidated becomes true, which
     * the fragment's FormObserver receives.
     */
    fun validateBeneficiary(refid: String) {
        loadingLiveData.value = true
        val beneficiariesRepository =
            repositories[BeneficiariesRepository::class.java] as BeneficiariesRepository
        beneficiariesRepository.validateBeneficiary(
            "FUNC049",
            refid,
            { response ->
                viewModelScope.launch {
                    loadingLiveData.value = false
                }
                formState.creditCodeField.skipValidation = true
                beneficiaryValidated.value = true
            },
            {
                // On failure only loading is cleared, so beneficiaryValidated keeps its previous
                // value.
                viewModelScope.launch {
                    loadingLiveData.value = false
                }
            }
        )
    }

    @JvmField
    val loanState = formState

    fun getExchangeRateItem() = formState.getExchangeRateItem()

    /**
     * Other-bank mode returns selectedCurrency once the beneficiary is validated. Own-bank mode
     * returns the source account's currency. Every other case falls back to AMD, for example
     * own-bank mode with no source account selected.
     */
    fun getAmountCurrency(): String? {
        if (isOtherBankLoan()) {
            if (beneficiaryValidated.value == true) {
                return selectedCurrency
            }
        } else {
            val selectedAccount = formState.fromAccountField.selectedAccount
            if (selectedAccount != null) {
                return selectedAccount.currencyCode
            }
        }
        return defaultCurrency
    }

    /**
     * The notice appears whenever the destination loan is not in AMD. That includes the case with
     * no loan selected, because a null currency code differs from "AMD".
     */
    fun updateRepaymentNotice() {
        formState.repaymentFieldsField.subtitle = if (toAccountState.selectedAccount?.currencyCode != defaultCurrency) {
            VTBApp.getString(R.string.loan_payment_repayment_notice)
        } else {
            ""
        }
    }

    /**
     * Null, empty, "0.0" and "0.00" all become an empty amount, so placeholder amounts never prefill
     * the field; e.g. "12.5" with an AMD source gives Amount("12.5", "AMD").
     */
    fun refreshAmount() = updateAmount(amountState.amount?.value)

    /**
     * When refreshCommission is true, the new amount is sent through amountState.onChange, which
     * pushes it to amountLiveData. The items are refiltered in either case.
     */
    fun updateAmount(amoNtToSet: String?, refreshCommission: Boolean = false) {
        amountState.setAmount(if (amoNtToSet.isNullOrEmpty() || amoNtToSet == "0.0" || amoNtToSet == "0.00") {
            Amount(null, getAmountCurrency())
        } else {
            Amount(amoNtToSet, getAmountCurrency())
        })

        if (refreshCommission) {
            amountState.onChange?.invoke(amountState.amount!!)
        }

        updateFilteredItems()
    }

    /**
     * A template marked "otherClientLoan" switches the loan type field to other-bank, fills the
     * credit code from the first beneficiary account and validates that code. Any other template
     * resets the form to own-bank mode and replays its source account, destination loan, payment
     * option, purpose and execution date.
     */
    override fun applyTemplate(templateRoot: TemplateInfoModel) {
        if (templateRoot.loanTypePaymentDetails != null && templateRoot.loanTypePaymentDetails == "otherClientLoan") {
            formState.loanTypeField.setValue(LoanType.OTHER_BANK_LOAN_PAYMENT_TYPE.optionTitle)
            template = templateRoot
            templateRoot.toBeneficiary?.let {
                formState.creditCodeField.setText(it.accounts.firstOrNull()?.accountNumber)
                validateBeneficiary(
                    it.accounts.firstOrNull()?.accountNumber.orEmpty()
                )
            }
        } else {
            resetForm(false)
            fromAccountState.setSelectedAccount(templateRoot.fromAccount)
            // The destination is applied before the payment option because onToAccountSelected
            // stores the loan's next payment. selectPaymentOption then uses that stored value as
            // the amount.
            templateRoot.toAccount?.let {
                onToAccountSelected(it)
            }
            // Stored option ids are trimmed of spaces before lookup. An unknown id leaves the
            // option that resetForm cleared.
            LoanPaymentOption.byId(templateRoot.loanPayOption?.trim(' '))?.let {
                selectPaymentOption(it.title)
            }
            formState.purposeField.setText(templateRoot.purpose)
            templateRoot.executionDate?.let {
                transferDate = it
            }
        }
    }

    /**
     * Returns without submitting unless every Validatable item is valid. The destination is the
     * credit code in other-bank mode and the loan account id otherwise. The OTP reference goes in
     * as the order, and the request is wrapped in BaseRequest for the repository.
     */
    override fun onFieldChanged(templateId: String?, saveAsTemplate: Boolean) {
        if (!itemsSource.value.orEmpty().filterIsInstance<Validatable>().areAllValid()) return

        val fromAccountId = fromAccountState.selectedAccount?.id
        val toAccountId = if (isOtherBankLoan()) {
            formState.creditCodeField.text
        } else {
            toAccountState.selectedAccount?.id
        }
        val amount = amountState.amount
        val feeAmount = formState.mainAmountField.text
        val purpose = formState.purposeField.text
        val paymentTypeId = LoanPaymentOption.byTitle(formState.payButton.value)?.id
        val order = transferOtpReference
        val isIntercustom = !isOtherBankLoan()

        val request = LoanPaymentRequest(
            fromAccountId,
            toAccountId,
            amount,
            feeAmount,
            purpose,
            saveAsTemplate,
            paymentTypeId,
            templateId,
            order,
            isIntercustom
        )
        val repositoryRequest = BaseRequest(request)

        repository.executeTransfer(repositoryRequest)
    }
}
