/*
 * Drives the bill payment form. resetForm builds the ordered rows in formState, setPaymentType and
 * setSourceAccount choose which rows and amount options are enabled, and checkDebtAndSubmit
 * validates the input and then either loads the company debt or submits. Values from formState and
 * dynamicFields go into one UtilityBillPaymentRequest, which is sent through
 * billPaymentRepository. Screen state is exposed as LiveData created on first access, and some of
 * it is derived from repository LiveData with map or switchMap. selectedCompany and
 * referenceModels are shared state that the request building reads, so they must be set before a
 * request is built.
 */
package billpayment

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.biometric.SingleUseEvent
import app.listitems.BillPaymentDetailsItem
import app.listitems.GeneralHeaderItem
import app.listitems.IconHeaderItem
import app.listitems.TextInputItem
import app.model.TitleSubtitleData
import app.payment.BillPaymentStep
import app.payment.PaymentType
import app.payment.ScheduledPaymentField
import app.payment.ScheduledPaymentForm
import app.session.SessionManager
import api.Validatable
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.AmountType
import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.UtilityBillPaymentDebtRequest
import com.teltevo.nativeapp.data.models.requests.UtilityBillPaymentRequest
import com.teltevo.nativeapp.data.models.requests.ValueModel
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.DropDownValueModel
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.SystemReferenceResponse
import com.teltevo.nativeapp.data.models.response.UtilityBillPaymentDebtResponse
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldModel
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.SystemRepository
import com.teltevo.nativeapp.repositories.TemplatesRepository
import com.teltevo.vtbarmenia.R
import dashboard.SimpleTextData
import utils.hasErrors
import utils.matches
import utils.setItemEnabled
import utils.formatDayMonthYear

/**
 * Holds the state of the bill payment flow; each repository named here is fetched through
 * getRepository<T>() below.
 */
class BillPaymentViewModel(application: Application) :
    MultiRepositoryViewModel(
        application,
        BillPaymentRepository::class,
        SystemRepository::class,
        AccountsRepository::class,
        ExchangeRatesRepository::class,
        TemplatesRepository::class
    ) {

    /**
     * Filled by loadTransferFrequencies; until then findReferenceId returns null for every name.
     */
    var referenceModels: List<ReferenceModel>? = null
    @JvmField
    var selectedCompany: UtilityCompanyModel? = null
    var valueModels: List<ValueModel>? = null
    /**
     * Searched by getDropDownValues; while this is null, every id lookup gives null.
     */
    @JvmField
    var companyFields: List<UtilityCompanyFieldModel>? = null
    var isDebtChecked: Boolean = false
    var selectedLabel: String? = null
    var lastInputValue: String? = null

    /**
     * The company fields are requested only inside the frequency callback, so they load after
     * referenceModels is set; with no selected company, only the frequencies load.
     */
    fun loadTransferFrequencies() {
        getRepository<SystemRepository>().getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) { response: SystemReferenceResponse ->
            referenceModels = response.referenceList
            selectedCompany?.let {
                billPaymentRepository.getUtilityCompanyFields(it.id, FieldsLoadedHandler(this, it))
            }
        }
    }

    /**
     * Turns the exchange rate row off and clears both of its rates before putting formState.amount
     * back into the amount input.
     */
    fun resetAmount() {
        formState.exchangeRate.enabled = false
        formState.exchangeRate.inverseRate = null
        formState.exchangeRate.setRate(null)
        formState.amountInput.setAmount(formState.amount)
    }

    /**
     * Rebuilds formState.items from empty with the ten entries below, in display order, and
     * returns every selection to the once-off defaults.
     */
    fun resetForm() {
        formState.items.clear()
        formState.exchangeRate.setRate(null)
        formState.exchangeRate.enabled = false
        formState.amountInput.setAmount(formState.amount)
        // Throws IllegalStateException with this message when no session instance exists.
        val session = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
        formState.fromAccount.setSelectedAccount(
            session.getDefaultAccountForTransfer(TransferType.BILL_PAYMENT))
        formState.recurringOption.setSelectedValue(PaymentType.ONCE_OFF.optionTitle)
        formState.amountType.setSelectedValue(null)
        formState.repeatedRange.range = null
        formState.frequency.setText(null)

        formState.items.addAll(listOf(
            IconHeaderItem(
                GeneralHeaderItem(
                    SimpleTextData(VTBApp.getString(R.string.account_information)),
                    R.dimen.defaultHeaderViewHolderTopMargin
                ), TransferType.BILL_PAYMENT.icon
            ),
            formState.fromAccount,
            IconHeaderItem(
                GeneralHeaderItem(
                    SimpleTextData(VTBApp.getString(R.string.payment_details)),
                    R.dimen.defaultHeaderViewHolderTopMargin
                ), R.drawable.ic_view_details
            ),
            formState.recurringOption,
            formState.amountType,
            formState.amountInput,
            formState.exchangeRate,
            formState.repeatedRange,
            formState.frequency,
        ))
        // Must run after the rows are added, because its setItemEnabled calls act on
        // formState.items; for ONCE_OFF it passes false for the amount, exchange rate, amount type
        // picker, range and frequency rows, and true for the save template row.
        setPaymentType(PaymentType.ONCE_OFF)
    }

    fun getTemplateVisible() = saveTemplateVisibleLiveData

    /**
     * postValue lets this be called off the main thread; observers receive the step on a later
     * main-thread pass.
     */
    fun setStep(step: BillPaymentStep) {
        stepState.postValue(step)
    }

    /**
     * Recurring hides the save-template menu item and enables the amount type picker; once-off
     * shows the menu item but disables the amount field.
     */
    fun setPaymentType(type: PaymentType) {
        // Matches by optionTitle, so any type that carries the recurring title takes the recurring
        // branch.
        val isReccuring = type.optionTitle == PaymentType.RECURRING.optionTitle
        if (isReccuring) {
            amountTypeVisible.postValue(SingleUseEvent(false))
            formState.recurringOption.setSelectedValue(type.optionTitle)
        } else {
            amountTypeVisible.postValue(SingleUseEvent(true))
            formState.items.setItemEnabled(ScheduledPaymentField.AMOUNT, false)
        }
        // Checks the option whose title matches; this loop does not uncheck any option that was
        // checked before.
        formState.recurringOption.options.optionsList.firstOrNull() {
            it.optionTitle == type.optionTitle
        }?.isChecked = true
        // Range, frequency and amount type selection are cleared on every switch, so values chosen
        // under the other type do not carry over.
        formState.repeatedRange.range = null
        formState.frequency.setText(null)
        formState.amountType.setSelectedValue(null)

        // A null company or a null hasDebt takes the else branch, the same as false.
        if (selectedCompany?.hasDebt == true) {
            formState.amountInput.setAmount(formState.amount)
            formState.amountType.options.optionsList.forEach {
                it.isChecked = false
                it.isEnabled = true
            }
        } else {
            // Without a debt only a specific amount can be entered.
            formState.amountType.options.optionsList.firstOrNull() {
                it.optionTitle == AmountType.SPECIFIC.optionTitle
            }?.isChecked = true

            formState.amountType.options.optionsList.firstOrNull() {
                it.optionTitle == AmountType.DUE.optionTitle
            }?.isEnabled = false
        }

        // The exchange rate row is turned off on every switch; only setSourceAccount and the debt
        // callback turn it back on.
        formState.items.setItemEnabled(ScheduledPaymentField.EXCHANGE_RATE, false)
        formState.items.setItemEnabled(ScheduledPaymentField.SAVE_TEMPLATE, type == PaymentType.ONCE_OFF)
        formState.items.setItemEnabled(ScheduledPaymentField.AMOUNT_TYPE_PICKER, type == PaymentType.RECURRING)
        formState.items.setItemEnabled(ScheduledPaymentField.REPEATED_PAYMENT_RANGE, type == PaymentType.RECURRING)
        formState.items.setItemEnabled(ScheduledPaymentField.FREQUENCY, type == PaymentType.RECURRING)

        // Posted true for either type, so Continue is available after any switch.
        continueEnabledLiveData.postValue(true)
    }

    /**
     * Puts formState.amount back into the input, then enables the exchange rate only for a non-AMD
     * account while the amount input is enabled: a USD account with an enabled input gives true,
     * and an AMD account gives false.
     */
    fun setSourceAccount(account: AccountModel) {
        formState.fromAccount.setSelectedAccount(account)
        formState.amountInput.setAmount(formState.amount)
        formState.exchangeRate.enabled =
            account.currencyCode != "AMD" && formState.amountInput.enabled

        continueEnabledLiveData.postValue(true)
    }

    fun onAccountSelected(account: AccountModel) = setSourceAccount(account)

    @JvmField
    var dynamicFields = HashMap<String, String>()

    // Copies the current text of every dynamic input item into dynamicFields.
    fun collectDynamicFields() {
        formState.items
            .filter {
                it.matches(ScheduledPaymentField.DYNAMIC_TEXT_INPUT)
            }
            .forEach {
                if (it is TextInputItem<*>) {
                    // The item's value is the key and its text is stored, with null text becoming
                    // an empty string; two items with the same value keep the later text, and keys
                    // from earlier calls stay in the map.
                    dynamicFields[it.value] = it.text.orEmpty()
                }
            }
    }

    /**
     * Declared above init, so it is already built when init installs the onChange hook.
     */
    @JvmField
    val formState: ScheduledPaymentForm = ScheduledPaymentForm()

    /**
     * Returns the id of the first reference whose name equals name, or null when nothing matches
     * or referenceModels has not loaded yet.
     */
    fun findReferenceId(name: String?): String? {
        return referenceModels?.firstOrNull { refModel ->
            refModel.name == name
        }?.id
    }

    /**
     * Builds one request from the current form state; dynamicFields must already hold the current
     * input, which checkDebtAndSubmit ensures by calling collectDynamicFields first.
     */
    fun submitPayment(otp: String?, confirm: Boolean) {
        val accountId = formState.fromAccount.selectedAccount?.id
        val selectedAmount: Amount? = formState.amountInput.amount
        val isRecurrent = formState.recurringOption.selectedValue == PaymentType.RECURRING.optionTitle
        val otpReference = otpSettingsState.value?.referenceOtp
        val billingCompanyId = selectedCompany?.id
        // Both dates are null when no range is set, as after setPaymentType clears it.
        val startDate: String? = formState.repeatedRange.range?.first?.formatDayMonthYear()
        val endDate: String? = formState.repeatedRange.range?.second?.formatDayMonthYear()
        val frequency = findReferenceId(formState.frequency.text)

        // Null when no amount type is selected or when byTitle finds no match for the title.
        var amountType = formState.amountType.selectedValue?.let {
            AmountType.byTitle(it)?.id
        }
        val list = dynamicFields.map {
            ValueModel(it.key, it.value)
        }
        // The third constructor parameter keeps its default value.
        val billPaymentRequest = UtilityBillPaymentRequest(
            accountId,
            selectedAmount,
            isRecurring = isRecurrent,
            confirm = confirm,
            utilityCompanyId = billingCompanyId,
            referenceOtp = otpReference,
            startDate = startDate,
            finalPaymentDate = endDate,
            otp = otp,
            frequency = frequency,
            dynamicFieldsValues = list,
            recurringAmountType = amountType,
            )
        // The outcome is handled by SetTrueAction, which is given this view model.
        billPaymentRepository.executeUtilityBillPayment(billPaymentRequest, SetTrueAction(this))
    }

    /**
     * Resolved once at construction; init below reads exchangeRatesRepository, so these
     * initializers must stay above it.
     */
    @JvmField
    val billPaymentRepository = getRepository<BillPaymentRepository>()
    val exchangeRatesRepository = getRepository<ExchangeRatesRepository>()
    val templatesRepository = getRepository<TemplatesRepository>()

    /**
     * Each by lazy(Factory) creates its LiveData on first read, starting with whatever value that
     * factory supplies.
     */
    val stepState by lazy(StepFactory)

    val continueEnabledLiveData by lazy(ContinueFactory)

    fun getContinueEnabled(): MutableLiveData<Boolean> {
        return continueEnabledLiveData
    }

    fun getConfirmEnabled() = confirmEnabledLiveData

    val saveTemplateVisibleLiveData by lazy(TemplateVisibleFactory)

    val otpSettingsState by lazy(OtpFactory)

    val debtState by lazy(DebtStateFactory)

    val selectedAmount by lazy(SelectedAmountFactory)

    val itemsLiveData by lazy(ItemsFactory)

    val confirmEnabledLiveData by lazy(ConfirmFactory)

    val isDebtAvailable by lazy(DebtAvailableFactory)

    val errorState by lazy(ErrorStateFactory)

    val saveTemplateEnabledLiveData by lazy(SaveTemplateFactory)

    fun getSaveTemplateEnabled() = saveTemplateEnabledLiveData

    val accountsRepository = getRepository<AccountsRepository>()

    val dropDownState by lazy(DropDownFactory)

    val amountTypeVisible by lazy(AmountTypeVisibleFactory)

    private val amountState by lazy(AmountStateFactory)

    /**
     * Switches to a new source for every amount that amountState receives from the input's
     * onChange hook.
     */
    val amountTextLiveData by lazy {
        amountState.switchMap(AmountConversionMapper(this))
    }

    val utilityCompaniesLiveData by lazy {
        billPaymentRepository.utilityCompaniesLiveData.map(CompanyMapper<Any?, Any?>(this)::apply)
    }

    val confirmationLiveData by lazy {
        billPaymentRepository.utilityPaymentConfirmationLiveData.map(ReviewItemsMapper(this))
    }


    val debtDetailsLiveData by lazy(DebtDetailsFactory)

    val selectedFrequency by lazy { MutableLiveData<String?>() }

    /**
     * Follows the same repository LiveData as confirmationLiveData and is true whenever that
     * LiveData holds a non-null value.
     */
    val showConfirmation by lazy {
        billPaymentRepository.utilityPaymentConfirmationLiveData.map { it != null }
    }

    fun clearErrorMessage() = clearRequestStatuses()

    /**
     * Sends every amount change into amountState, and requests exchange rates only when the
     * repository holds none, so rates that are already loaded are reused.
     */
    init {
        formState.amountInput.onChange = {
            amountState.postValue(it)
        }
        if (exchangeRatesRepository.exchangeRatesLiveData.value == null) {
            exchangeRatesRepository.getExchangeRates()
        }
    }

    /**
     * Returns the dropdown values of the first field whose id matches, or null when the fields are
     * not loaded or no id matches.
     */
    fun getDropDownValues(dropDownId: String): List<DropDownValueModel>? {
        return companyFields?.firstOrNull { field ->
            field.id == dropDownId
        }?.dropdownValues
    }

    // Validates the debt details first; otherwise loads the company debt or submits the payment.
    fun checkDebtAndSubmit() {
        // Starts at false so the check below is true only when the form's fields exist and one of
        // them lacks its value.
        confirmEnabledLiveData.setValue(false)
        // Only Validatable items are checked, and the hasErrors result is stored as the stop flag;
        // setValue is used because the value is read back right away, which also means this method
        // must run on the main thread.
        debtDetailsLiveData.value?.let { items ->
            val validatables = items.filterIsInstance<Validatable>()
            confirmEnabledLiveData.setValue(validatables.hasErrors())
        }
        // A field without its value ends the call here without a new request.
        if (confirmEnabledLiveData.value == true) {
            return
        }

        // Copied before either branch, because both the debt request and submitPayment read
        // dynamicFields.
        collectDynamicFields()
        // Only an explicit false takes this path; a null company or a null hasDebt falls through
        // to the amount check below.
        if (selectedCompany?.hasDebt == false) {
            submitPayment(null, false)
            // After submitting, the amount input stays editable only when a specific amount is
            // selected.
            if (formState.amountType.selectedValue != AmountType.SPECIFIC.optionTitle) {
                formState.amountInput.enabled = false
            }
            return
        }
        // Fetches the debt when the amount is null or empty and the type is not due: an empty
        // amount with specific selected fetches the debt, while an amount of 5000 or a due type
        // submits instead.
        if (formState.amountInput.amount?.value.isNullOrEmpty() && formState.amountType.selectedValue != AmountType.DUE.optionTitle) {
            val accountId = formState.fromAccount.selectedAccount?.id
            val companyId = selectedCompany?.id
            val list = dynamicFields.map {
                ValueModel(it.key, it.value)
            }
            // The debt response fills in the amount, enables template saving and the amount input,
            // and replaces itemsLiveData with the amount, exchange rate and details rows.
            billPaymentRepository.getUtilityCompanyDebt(UtilityBillPaymentDebtRequest(accountId, companyId, list)) { debtResponse: UtilityBillPaymentDebtResponse ->
                saveTemplateEnabledLiveData.postValue(true)
                formState.amountInput.enabled = true
                val detailsList = debtResponse.details.mapTo(ArrayList()) {
                    // A missing name or value is shown as a dash.
                    TitleSubtitleData(it.name ?: "-", it.value ?: "-")
                }
                val detailsItem = BillPaymentDetailsItem(detailsList)
                formState.amountInput.setAmount(debtResponse.amount)
                // Invoked directly so that amountState also receives the debt amount through the
                // hook set in init.
                formState.amountInput.onChange?.invoke(debtResponse.amount)
                // True only when both currency codes are known and differ: a USD account with an
                // AMD debt gives true, and two AMD codes give false.
                formState.exchangeRate.enabled = formState.fromAccount.selectedAccount?.currencyCode != null
                        && formState.amountInput.amount?.currencyCode != null
                        && formState.fromAccount.selectedAccount?.currencyCode != formState.amountInput.amount?.currencyCode
                itemsLiveData.postValue(arrayListOf(formState.amountInput, formState.exchangeRate, detailsItem))
            }
        } else {
            // A filled amount or a due type is submitted at once, without a debt request.
            submitPayment(null, false)
            if (formState.amountType.selectedValue != AmountType.SPECIFIC.optionTitle) {
                formState.amountInput.enabled = false
            }
        }
    }

    @JvmField
    var closeOnBack = false

    fun clearInputs() = resetAmount()

    fun getTemplateSelected() = saveTemplateEnabledLiveData

    fun getBillSelected() = saveTemplateVisibleLiveData

    fun navigateTo(step: BillPaymentStep) = setStep(step)
}
