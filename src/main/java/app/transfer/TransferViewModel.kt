/*
 * Base ViewModel for the transfer screens: it keeps the form in the subclass's transferState and
 * reacts to user choices such as the recipient option, destination, execution option, accounts and
 * currency. Each reaction turns form fields on or off, clears the fields that depend on the
 * choice, and then writes to buttonEnabledLiveData. Many derived LiveData values are maps of
 * buttonEnabledLiveData that re-read the form, so every write to it acts as a refresh signal.
 * Beneficiary and phone checks go through BeneficiariesRepository callbacks, which republish the
 * changed items on itemsLiveData and recompute the currencies. Subclasses must have
 * transferRepository and transferState ready before any of these methods or lazy values are used.
 */
package app.transfer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.biometric.SingleUseEvent
import app.dashboard.details.MultiRepositoryViewModel
import app.model.BeneficiaryData
import app.payment.PaymentFormBase
import app.payment.PaymentFormField.EXECUTION_DATE
import app.payment.PaymentFormField.FREQUENCY_OPTIONS_SELECTION
import app.payment.PaymentFormField.REPEATED_PAYMENT_RANGE
import app.payment.PaymentFormField.SAVE_TEMPLATE
import api.ItemType
import api.Validatable
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.DestinationEnum
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption.LATER
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption.NOW
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption.QUICKPAY
import com.teltevo.nativeapp.data.models.constants.TransferExecutionOption.REPEATED
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.constants.TransferType.BUDGETARY
import com.teltevo.nativeapp.data.models.constants.TransferType.CARD_TO_CARD_PAYMENT
import com.teltevo.nativeapp.data.models.constants.TransferType.INTERNATIONAL
import com.teltevo.nativeapp.data.models.constants.TransferType.LOCAL_BANKS
import com.teltevo.nativeapp.data.models.constants.TransferType.WITHIN_BANK
import com.teltevo.nativeapp.data.models.ExchangeRateModel
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.DropDownValueModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.nativeapp.repositories.OtpRepository
import com.teltevo.nativeapp.repositories.SystemRepository
import com.teltevo.nativeapp.repositories.TemplatesRepository
import com.teltevo.vtbarmenia.R
import utils.formatDayMonthYear
import utils.areAllValid
import utils.setItemEnabled
import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.regex.Pattern
import kotlin.reflect.KClass

/**
 * Passes the fixed repository classes, plus the transfer repository class chosen by the subclass,
 * to the parent, which builds the repositories collection that the fields below search by type.
 */
abstract class TransferViewModel(application: Application, transferRepositoryKClass: KClass<out TransferRepository>) :
    MultiRepositoryViewModel(
        application, ExchangeRatesRepository::class, OtpRepository::class,
        BeneficiariesRepository::class, SystemRepository::class, AccountsRepository::class, TemplatesRepository::class, transferRepositoryKClass
    ) {
    /**
     * These lookups run during construction, after the parent constructor, so the parent's
     * repositories must already hold one instance of each requested type.
     */
    val exchangeRatesRepository = repositories.findType<ExchangeRatesRepository>()
    private val otpRepository = repositories.findType<OtpRepository>()
    @JvmField
    val beneficiariesRepository = repositories.findType<BeneficiariesRepository>()
    val accountsRepository = repositories.findType<AccountsRepository>()

    @JvmField
    val templatesRepository = repositories.findType<TemplatesRepository>()

    abstract val transferRepository: TransferRepository

    @JvmField
    var hasPendingChange = false
    /**
     * Defaults to today's date in day-month-year form. onExecutionOptionSelected sets it back to
     * today for NOW and QUICKPAY and to null for LATER and REPEATED.
     */
    var transferDate: String? = formatDayMonthYear(Date())
    var isQuickPay: Boolean = false
    var lastSelectedTitle: String? = null
    @JvmField
    var lastReference: String? = null

    /**
     * Each LiveData is created on first access and then kept, so every observer and writer in this
     * ViewModel shares the same instance.
     */
    val frequencyOptionLiveData by lazy { MutableLiveData<String?>(null) }
    val loadingLiveData2 by lazy { MutableLiveData<Boolean>() }
    val buttonEnabledLiveData by lazy { MutableLiveData<Boolean>() }
    open val itemsLiveData by lazy { MutableLiveData<ArrayList<ItemType>>() }
    val currencySetLiveData by lazy { MutableLiveData<Set<String>>() }
    val amountLiveData by lazy { MutableLiveData<Amount>() }
    val selectionLiveData by lazy { MutableLiveData<Any?>() }
    val messageLiveData by lazy { MutableLiveData<SingleUseEvent<String>>() }
    val eventLiveData by lazy { MutableLiveData<SingleUseEvent<Boolean>>() }
    /**
     * Starts at false, while the lazy LiveData above have no value until something sets one.
     */
    val flagLiveData by lazy { MutableLiveData(false) }

    var pendingTitle: String? = null

    /**
     * Each new amount switches to the LiveData built by ExchangeRateMapper and drops the previous
     * source; exchangeRate reads its rate field.
     */
    open val amountFormattedLiveData by lazy {
        amountLiveData.switchMap(ExchangeRateMapper(this)::apply)

    }
    /**
     * Maps each amount through AmountTransformer; the unchecked cast only widens the result type
     * to LiveData<Any?>.
     */
    private val itemsMappedLiveData by lazy {
        amountLiveData.switchMap { AmountTransformer(this).apply(it) as LiveData<Any?> }
    }

    /**
     * Declared with = lazy rather than by lazy, so callers get the Lazy itself and must read
     * .value to obtain the mapped LiveData; it is built on that first read.
     */
    val transferConfirmationLiveData = lazy {
        transferRepository.getTransferConfirmationLiveData().map(TransferDetailsMapper(this)::apply)
    }

    /**
     * Every state getter below reads this property again on each access, so they always point at
     * the current form.
     */
    abstract val transferState: PaymentFormBase

    val amountState get() = transferState.amountItem
    val selectionState get() = transferState.exchangeRateField
    val fromAccountState get() = transferState.fromAccountField

    val destinationState get() = transferState.destinationField
    val beneficiaryState get() = transferState.beneficiaryField
    val recipientState get() = transferState.recipientPicker

    val toAccountState get() = transferState.toAccountField

    /**
     * Null when the repository has no OTP settings.
     */
    val transferOtpReference get() = transferRepository.transferOtpSettings?.referenceOtp

    // True when both currencies are known and the source account differs from the amount's currency
    fun isCurrencyConversionNeeded(): Boolean {
        val accountCurrency = fromAccountState.selectedAccount?.currencyCode
        val amountCurrency = amountState.amount?.currencyCode
        return accountCurrency != null && amountCurrency != null && accountCurrency != amountCurrency
    }

    /**
     * Unchecks every picker option, checks only the one whose title matches, resets the form, then
     * enables fields. The beneficiary field is enabled only for SAVED. For each listed transfer
     * type, the account, commission and copy fields are enabled only for NEW, while international
     * transfers always enable the bank, city and branch dropdowns.
     */
    open fun onOptionSelected(option: PaymentFormBase.TransferOption) {
        val state = transferState
        state.recipientPicker.options.optionsList.forEach {
            it.isChecked = false
        }
        // If no option title matches, no option is left checked, but selectedValue below still
        // records the title.
        state.recipientPicker.options.optionsList.find { it.optionTitle == option.optionTitle }?.isChecked =
            true
        state.recipientPicker.selectedValue = option.optionTitle

        // The enabled flags below are assigned after reset(), so they are the values that remain
        // in place.
        state.reset()
        state.beneficiaryField.enabled = option == PaymentFormBase.TransferOption.SAVED
        when (state.transferType) {
            WITHIN_BANK -> {
                state.beneficiaryCopyField.enabled = false
                state.beneficiaryAccountField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.commissionField.enabled = option == PaymentFormBase.TransferOption.NEW
            }
            LOCAL_BANKS -> {
                state.beneficiaryCopyField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.beneficiaryAccountField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.commissionField.enabled = option == PaymentFormBase.TransferOption.NEW
            }
            INTERNATIONAL -> {
                state.beneficiaryCopyField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.swiftField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.bankDropDown.enabled = true
                state.cityDropDown.enabled = true
                state.branchDropDown.enabled = true
                state.transferDateField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.commissionField.enabled = option == PaymentFormBase.TransferOption.NEW
            }
            CARD_TO_CARD_PAYMENT -> {
                state.beneficiaryCopyField.enabled = false
                state.beneficiaryAccountField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.commissionField.enabled = option == PaymentFormBase.TransferOption.NEW
            }
            BUDGETARY -> {
                state.beneficiaryCopyField.enabled = false
                state.beneficiaryAccountField.enabled = option == PaymentFormBase.TransferOption.NEW
                state.commissionField.enabled = option == PaymentFormBase.TransferOption.NEW
            }
            else -> {
            }
        }

        // Setting true re-runs every map of buttonEnabledLiveData (fromAccount, formUpdated,
        // maxAmount and others), even when the value was already true.
        buttonEnabledLiveData.value = true

    }

    /**
     * Only the customer-account destination enables the destination field. Any other choice clears
     * it and disables the owner name field. An empty option keeps the existing error message.
     */
    fun onDestinationSelected(option: String) {
        val field = transferState.quickPayDestinationField
        field.text = option
        if (option.isNotEmpty()) {
            field.errorMessage = null
        }
        if (option == DestinationEnum.CUSTOMER_ACCOUNT.title) {
            destinationState.enabled = true
        } else {
            destinationState.text = null
            destinationState.enabled = false
            transferState.ownerNameField.enabled = false
        }

        buttonEnabledLiveData.value = true
    }

    /**
     * The enabled flags per option: the execution date field only for LATER, the frequency and
     * repeat-range fields only for REPEATED, and save-template for every listed option except
     * REPEATED. The event carries false only for REPEATED. Options outside the four still get
     * their title set, and the shared clearing below still runs.
     */
    fun onExecutionOptionSelected(option: TransferExecutionOption) {
        val field = transferState.executionOptionField
        field.text = option.title
        if (option.title?.isNotEmpty() == true) {
            field.errorMessage = null
        }

        when (option) {
            NOW -> {
                eventLiveData.value = SingleUseEvent(true)
                transferDate = formatDayMonthYear(Date())
                isQuickPay = false

                transferState.fields().setItemEnabled(EXECUTION_DATE, false)
                transferState.fields().setItemEnabled(FREQUENCY_OPTIONS_SELECTION, false)
                transferState.fields().setItemEnabled(SAVE_TEMPLATE, true)
                transferState.fields().setItemEnabled(REPEATED_PAYMENT_RANGE, false)

            }
            LATER -> {
                eventLiveData.value = SingleUseEvent(true)
                transferDate = null
                isQuickPay = false
                transferState.fields().setItemEnabled(EXECUTION_DATE, true)
                transferState.fields().setItemEnabled(SAVE_TEMPLATE, true)
                transferState.fields().setItemEnabled(FREQUENCY_OPTIONS_SELECTION, false)
                transferState.fields().setItemEnabled(REPEATED_PAYMENT_RANGE, false)

            }
            REPEATED -> {
                eventLiveData.value = SingleUseEvent(false)
                transferDate = null
                isQuickPay = false
                transferState.fields().setItemEnabled(EXECUTION_DATE, false)
                transferState.fields().setItemEnabled(SAVE_TEMPLATE, false)
                transferState.fields().setItemEnabled(FREQUENCY_OPTIONS_SELECTION, true)
                transferState.fields().setItemEnabled(REPEATED_PAYMENT_RANGE, true)
            }
            QUICKPAY -> {
                eventLiveData.value = SingleUseEvent(true)
                transferDate = formatDayMonthYear(Date())
                isQuickPay = true
                transferState.fields().setItemEnabled(EXECUTION_DATE, false)
                transferState.fields().setItemEnabled(FREQUENCY_OPTIONS_SELECTION, false)
                transferState.fields().setItemEnabled(SAVE_TEMPLATE, true)
                transferState.fields().setItemEnabled(REPEATED_PAYMENT_RANGE, false)
            }
            else -> {
            }
        }

        // Runs for every option, so switching the execution mode always clears the currency,
        // purpose and note.
        transferState.currencyDropDown.selectedValue = null
        transferState.purposeField.text = null
        transferState.noteField.text = null
        buttonEnabledLiveData.value = true
    }

    /**
     * Keeps the LiveData and the form item's text in step with the same frequency string.
     */
    fun setFrequencyOption(frequencyOption: String) {
        frequencyOptionLiveData.value = (frequencyOption)
        transferState.frequencyOptionsItem.setText(frequencyOption)
    }


    abstract fun applyTemplate(templateInfo: TemplateInfoModel)

    /**
     * Stores the new source account, then recomputes currencies while that account is in place. It
     * clears the account number, date, fee and dropdowns, and resets the form, resetting again
     * when the saved-recipient option is active. It finishes by setting the account's currency, or
     * an empty string when there is none, and a fixed commission dropdown value.
     */
    open fun onFromAccountSelected(fromAccount: AccountModel) {
        val state = transferState
        state.fromAccountField.selectedAccount = fromAccount
        // refreshCurrencies also makes the account's currency the amount currency and toggles the
        // exchange-rate field.
        refreshCurrencies()
        state.accountNumberField.text = null
        state.cityDropDown.selectedValue = DropDownValueModel("", "")
        state.branchDropDown.selectedValue = DropDownValueModel("", "")
        state.bankDropDown.selectedValue =DropDownValueModel("", "")
        state.transferDateField.text = null
        state.feeField.text = null
        state.commissionDropDown.selectedValue = (DropDownValueModel("", ""))
        state.reset()
        // The dropdowns end up null after reset(), whatever values were assigned to them before
        // it.
        state.cityDropDown.selectedValue = null
        state.branchDropDown.selectedValue = null
        state.bankDropDown.selectedValue = null
        state.commissionDropDown.selectedValue = null
        buttonEnabledLiveData.value = true

        if (state.recipientPicker.selectedValue == PaymentFormBase.TransferOption.SAVED.optionTitle) {
            state.reset()
        }


        buttonEnabledLiveData.value = true
        // When there is no account or currency code, setCurrency receives an empty string.
        state.setCurrency(fromAccountState.selectedAccount?.currencyCode.orEmpty())
        state.commissionDropDown.selectedValue =DropDownValueModel("BANK-REF-COMMISSION-TYPE-OUR        ", "OUR")
    }

    abstract val itemsSource: MutableLiveData<ArrayList<ItemType>>


    abstract fun onFieldChanged(fieldName: String?, checked: Boolean)


    /**
     * Marks the destination as required and clears the owner name until validatePhoneNumber
     * succeeds and fills it in.
     */
    fun onPhoneNumberChanged(phoneNumber: String) {
        destinationState.text = phoneNumber
        destinationState.optional = false
        transferState.ownerNameField.text = null
        transferState.ownerNameField.enabled = false
        buttonEnabledLiveData.value = true
    }

    open fun onToAccountSelected(model: AccountModel) {
        toAccountState.selectedAccount = model
        buttonEnabledLiveData.value = true
    }

    fun updateTransferTypeVisibility(transferType: TransferType) {
        // The commission field being shown decides whether the beneficiary copy field is
        // enabled and prefilled, for the listed transfer types only.
        val visible = transferState.commissionField.enabled
        // Transfer types not listed leave the copy field unchanged.
        when (transferType) {
            WITHIN_BANK, BUDGETARY, CARD_TO_CARD_PAYMENT -> {
                transferState.beneficiaryCopyField.enabled = visible
                if (visible) transferState.beneficiaryCopyField.text = transferState.beneficiaryNameField().text
            }
            else -> {
            }
        }
    }

    /**
     * Publishes a list holding only the selection field, so observers of itemsLiveData refresh
     * that single item.
     */
    open fun setExchangeRateVisible(visible: Boolean) {
        selectionState.enabled = visible
        itemsLiveData.value = arrayListOf(selectionState)
    }

    /**
     * Collects the source account's currency and the validated beneficiary's currency into a set.
     * Example: USD and EUR give {USD, EUR}, size 2, so the exchange-rate field is enabled; USD and
     * USD give {USD}, so it is disabled. The account currency also becomes the amount currency,
     * and the amount's value is kept.
     */
    open fun refreshCurrencies() {

        val currencies = HashSet<String>()
        fromAccountState.selectedAccount?.currencyCode?.also {
            currencies.add(it)
            selectCurrency(it)
        }

        beneficiaryState.validator?.currencyCode?.also {
            currencies.add(it)
        }

        currencySetLiveData.value = currencies
        setExchangeRateVisible(currencies.size > 1)

    }

    /**
     * If the amount's currency is missing from the set, including when it is null, the first
     * element of the set is chosen, in the set's own iteration order. The set must not be empty,
     * because first() throws NoSuchElementException on an empty set.
     */
    open fun onAvailableCurrenciesChanged(availableCurrencies: Set<String>){
        if (!availableCurrencies.contains(amountCurrencyCode)){
            selectCurrency(availableCurrencies.first())
        }
    }

    /**
     * Keeps the current amount value, or null, and replaces only the currency. Passing
     * updateButton false avoids the refresh signal.
     */
    fun selectCurrency(selectedCurrency: String, updateButton:Boolean = true) {
        amountState.amount = Amount(amountState.amount?.value, selectedCurrency)
        if (updateButton){
            buttonEnabledLiveData.value = true
        }
    }

    /**
     * Clears the old error, then does nothing more for a null account number. The transaction code
     * comes from the transfer type, with a fixed code used when there is no mapping. On success it
     * records the beneficiary's currency and fills in the name. On failure it clears a filled name
     * and disables it.
     */
    open fun validateBeneficiaryAccount(transferType: TransferType, accountNumber: String?) {
        transferState.beneficiaryAccountField.errorMessage = null

        accountNumber?.apply {
            val transactionType =
                TransactionType.byTransferType(transferType)?.apiTransactionType
                    ?: "FUNC009"
            repositories.findType<BeneficiariesRepository>().validateBeneficiary(transactionType, this, {
                // Keeps the earlier picture, name and account info, or empty strings when there
                // was no validator, and takes only the currency from the response.
                beneficiaryState.validator = BeneficiaryData(
                    beneficiaryState.validator?.pictureUrl ?: "",
                    beneficiaryState.validator?.name ?: "",
                    beneficiaryState.validator?.accountInfo ?: "",
                    it?.currencyCode
                )

                // isAccountValid emits this flag when itemsLiveData is set, which happens a few
                // lines below.
                transferState.beneficiaryAccountField.skipValidation = true
                // The owner name is preferred; the bank name is used when the owner name is null.
                transferState.beneficiaryNameField().text = it?.ownerName ?: it?.bankName
                transferState.beneficiaryNameField().enabled = true

                // Runs after the name is set, so a visible copy field is prefilled with the new
                // name.
                updateTransferTypeVisibility(transferType)

                itemsLiveData.value = arrayListOf(
                    transferState.beneficiaryAccountField,
                    transferState.beneficiaryNameField(),
                    transferState.beneficiaryCopyField
                )

                // Recomputing currencies here lets the exchange-rate field follow the
                // beneficiary's currency.
                refreshCurrencies()
            }) {
                transferState.beneficiaryAccountField.skipValidation = false

                // itemsLiveData is republished only when a name had to be cleared, so only then
                // does isAccountValid emit the false flag.
                if (transferState.beneficiaryNameField().text != null) {
                    transferState.beneficiaryNameField().text = null
                    transferState.beneficiaryNameField().enabled = false

                    itemsLiveData.value = arrayListOf(
                        transferState.beneficiaryNameField())
                }
            }
        }
    }

    /**
     * Removes all whitespace first, so "091 23 45" becomes "09123 45" without spaces, "0912345".
     * If a formatter exists and rejects the number, it shows an error, marks the field required
     * and stops before any remote check. With no formatter, the number goes straight to the remote
     * check.
     */
    fun validatePhoneNumber(phoneNumber: String) {

        val rn = Pattern.compile("""\s""")

        val phone: String = rn.matcher(phoneNumber).replaceAll("")

        if (destinationState.formatter?.isValid(phone) == false) {
            // Uses lastValue as the error text when it is set, and a generic invalid-input string
            // otherwise.
            destinationState.errorMessage =
                destinationState.lastValue ?: VTBApp.getString(R.string.invalid_input)
            destinationState.optional = false
            buttonEnabledLiveData.value = true
            return
        }

        // On success the destination becomes optional and the owner name is filled in and enabled.
        // On failure the entered number is cleared and the field stays required.
        repositories.findType<BeneficiariesRepository>().validateBeneficiary("FUNC043", phone, {
            destinationState.optional = true
            destinationState.errorMessage = null
            transferState.ownerNameField.text = it?.ownerName
            transferState.ownerNameField.enabled = true
            buttonEnabledLiveData.value = true
        }, {
            destinationState.text = null
            destinationState.errorMessage = null
            destinationState.optional = false
            transferState.ownerNameField.enabled = false
            buttonEnabledLiveData.value = true
        })

    }

    /**
     * Each call builds a new LiveData that re-reads the form only when buttonEnabledLiveData is
     * set. It does not watch the fields themselves.
     */
    fun fromAccount(): LiveData<AccountModel?> = buttonEnabledLiveData.map { fromAccountState.selectedAccount }
    fun toAccount(): LiveData<AccountModel?> = buttonEnabledLiveData.map { toAccountState.selectedAccount }
    fun commissionAccount(): LiveData<AccountModel?> = buttonEnabledLiveData.map { transferState.commissionAccount.selectedAccount }
    fun formUpdated(): LiveData<String?> = buttonEnabledLiveData.map { recipientState.selectedValue }
    /**
     * Emits the beneficiary account's skipValidation flag each time itemsLiveData is set.
     */
    val isAccountValid: LiveData<Boolean> by lazy { itemsLiveData.map { transferState.beneficiaryAccountField.skipValidation } }
    fun amount(): LiveData<Amount> = amountLiveData
    /**
     * The maximum comes from the source account's available balance; the minimum below comes from
     * the target account's next payment amount.
     */
    fun maxAmount(): LiveData<Amount?> = buttonEnabledLiveData.map { fromAccountState.selectedAccount?.liveValues?.availableBalance?.amount }
    fun minAmount(): LiveData<String?> = buttonEnabledLiveData.map { toAccountState.selectedAccount?.liveValues?.nextPaymentAmount }
    fun commissionRate(): LiveData<String?> = buttonEnabledLiveData.map { transferState.commissionField.text }
    val exchangeRate: LiveData<String?> by lazy { amountFormattedLiveData.map { it.rate } }
    fun exchangeRateDate(): LiveData<String> = exchangeRatesRepository.exchangeRatesLiveData.map { it.lastUpdate }
    val treasuryRate: LiveData<ExchangeRateModel> by lazy { exchangeRatesRepository.exchangeRatesLiveData.map { it.baseExchangeRate } }

    /**
     * Builds a new MutableLiveData holding the current account on each read; it does not update
     * later.
     */
    val fromAccountLiveData: LiveData<AccountModel?> get() = MutableLiveData(fromAccountState.selectedAccount)

    val transferStatusLiveData: LiveData<TransferData> by lazy {
        transferRepository.getTransferConfirmationLiveData().map(TransferData::from)
    }

    fun clearErrorMessage() = clearRequestStatuses()

    /**
     * Each call creates a new mediator. Messages are taken out of their event through content, and
     * transfer completions are converted with TransferData.from; a null stays null.
     */
    fun messageLiveData(): LiveData<Any?> = MediatorLiveData<Any?>().apply {
        addSource(messageLiveData) { value = it?.content }
        addSource(transferRepository.getTransferCompletionLiveData()) { value = it?.let(TransferData::from) }
    }

    val transferResultLiveData by lazy { MutableLiveData<TransferResult>() }
    val transferSuccess by lazy { MutableLiveData<Event<String>>() }

    /**
     * The helpers below fix the status and, for postponed and failed transfers, take the text from
     * string resources.
     */
    fun onInitiated(text: String, account: String?, status: TransferStatus) {
        transferResultLiveData.value = TransferResult(status, text, account)
    }

    fun onSuccess(text: String, account: String?) = onInitiated(text, account, TransferStatus.Success)

    fun onPostponed(account: String?) = onInitiated(VTBApp.getString(R.string.pending), account, TransferStatus.Postponed)

    fun onFailure(account: String?) = onInitiated(VTBApp.getString(R.string.transfer_failed), account, TransferStatus.Failed)

    // Full OTP mode asks for a fresh code before the transfer is sent again.
    fun loadFormSettings(type: TrxType) {
        // otpLoaded is true only for FULL_OTP; the stored code and the success text are cleared in
        // every case.
        transferState.otpLoaded = type == TrxType.FULL_OTP
        transferState.otp.value = ""
        transferSuccess.value = Event("")
    }

    /**
     * Exposed read-only through callbackLiveData; onCallbackEvent uses setValue, so it must be
     * called on the main thread.
     */
    private val callbackEvents by lazy { MutableLiveData<Any>() }
    fun callbackLiveData(): LiveData<Any> = callbackEvents
    fun onCallbackEvent(event: CallbackEvent) {
        callbackEvents.value = event
    }

    /**
     * Null when no amount has been entered yet.
     */
    val amountCurrencyCode: String?
        get() = transferState.amountItem.amount?.currencyCode
    /**
     * The currency of the to-account field.
     */
    open val toAccountCurrencyCode: String?
        get() = transferState.toAccountField?.selectedAccount?.currencyCode

    /**
     * Posts false first, then, if itemsSource holds a list, posts whether every Validatable item
     * in it is valid; items of other types are ignored. Because postValue delivers only the latest
     * pending value, observers usually see just the final result. A null list leaves the value
     * false.
     */
    open fun updateFilteredItems() {
        val formItems = itemsSource.value

        loadingLiveData2.postValue(false)

        formItems?.apply {
            val first = this.filterIsInstance<Validatable>()

            loadingLiveData2.postValue(first.areAllValid())
        }
    }

    abstract fun onTitleChanged(title: String)

    companion object {
        @JvmField
        val TAG = TransferViewModel::class.simpleName
    }

}
