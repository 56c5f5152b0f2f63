/*
 * Holds the state of the screen that amends a standing order and sends the amended order through
 * StandingOrdersRepository. Each entered amount goes from formState.amountInput into
 * amountLiveData, and AmountConversionFunction turns it into the exchange-rate item. The selected
 * transaction passes through StandingOrderDetailsMapper to give the detail rows. Choosing a
 * frequency loads referenceList, which amendStandingOrder later uses to turn the frequency text
 * back into a reference id. The repository's confirmation reply becomes the confirmation rows, and
 * the confirm button either publishes OTP settings so the view can ask for a code or sends the
 * amendment at once; a code returned by the bank PIN screen sends it again with that code.
 */
package standingorder

import android.app.Application
import android.util.Log
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.payment.RecurringPaymentFields
import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.requests.AmendStandingOrderRequest
import com.teltevo.nativeapp.data.models.response.Amount
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.main.dashboard.mvvm.ExchangeRatesRepository
import com.teltevo.nativeapp.repositories.BeneficiariesRepository
import com.teltevo.nativeapp.repositories.OtpRepository
import com.teltevo.nativeapp.repositories.StandingOrdersRepository
import com.teltevo.nativeapp.repositories.SystemRepository
import api.BaseItem
import api.ItemType
import app.listitems.AmountReviseItem
import app.listitems.TransferDetailItem
import app.model.TitleSubtitleData
import app.model.Titles
import app.payment.RecurringPaymentField
import app.scheduled.transfers.ErrorResult
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.vtbarmenia.R
import utils.matches
import api.Validatable
import utils.formatDayMonthYear
import androidx.lifecycle.switchMap
import androidx.lifecycle.map
import java.util.ArrayList

/**
 * The five repository classes passed to the base class are the ones the fields below read back
 * from repositories by their Java class.
 */
class AmendStandingOrderViewModel(application: Application) : MultiRepositoryViewModel(
    application, StandingOrdersRepository::class,
    ExchangeRatesRepository::class, SystemRepository::class, BeneficiariesRepository::class, OtpRepository::class
) {

    @JvmField
    val standingOrdersRepository = repositories[StandingOrdersRepository::class.java] as StandingOrdersRepository
    private val systemRepository = repositories[SystemRepository::class.java] as SystemRepository
    @JvmField
    val beneficiariesRepository = repositories[BeneficiariesRepository::class.java] as BeneficiariesRepository
    internal val exchangeRatesRepository = repositories[ExchangeRatesRepository::class.java] as ExchangeRatesRepository
    private val otpRepository = repositories[OtpRepository::class.java] as OtpRepository
    /**
     * Frequency references stay null until the callback in selectFrequency(String) fills them;
     * until then amendStandingOrder sends a null refId and the index-based selectors do nothing.
     */
    var referenceList : List<ReferenceModel>? = null

    /**
     * Set by the amount input's onChange from init; each new value reruns AmountConversionFunction
     * through conversionResultLiveData.
     */
    val amountLiveData: MutableLiveData<Amount> by lazy { MutableLiveData<Amount>() }
    /**
     * Currency codes: AmountConversionFunction takes the first code that differs from the amount's
     * currency as its target, and filterByCurrency indexes this set from row 2.
     */
    val currencyLiveData: MutableLiveData<Set<String>> by lazy { MutableLiveData<Set<String>>() }
    val loadingLiveData8: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * amendStandingOrder sets this to false, then to the list of Validatable detail rows when the
     * details are present.
     */
    val filteredReferencesLiveData: MutableLiveData<Any?> by lazy { MutableLiveData() }
    val conversionVisibleLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val scheduledTransactionLiveData: MutableLiveData<ScheduledTransactionModel?> by lazy { MutableLiveData<ScheduledTransactionModel?>() }
    val frequencyLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>(null) }
    @JvmField
    val selectedFrequency = lazy { frequencyLiveData }
    /**
     * Each amount emission calls AmountConversionFunction.apply, which also updates
     * formState.exchangeRate in place; like any switchMap, it only runs while observed.
     */
    val conversionResultLiveData: LiveData<BaseItem<*>> by lazy { amountLiveData.switchMap(AmountConversionFunction(this)::apply) }
    val selectedReferencesLiveData: LiveData<ArrayList<ItemType>> by lazy {
        // The mapper's result is cast to ArrayList<ItemType>, so it must be an ArrayList or the
        // cast throws when a transaction is mapped.
        scheduledTransactionLiveData.map { StandingOrderDetailsMapper<Any, Any>(this).apply(it) as ArrayList<ItemType> }
    }

    @JvmField
    val formState = RecurringPaymentFields()

    val confirmationLiveData: LiveData<TransferResponse?> by lazy {
        standingOrdersRepository.standingOrderConfirmationLiveData.map { it }
    }

    init {
        formState.amountInput.onChange = {
            amountLiveData.value = it
        }
    }

    /**
     * The first send passes a null otpCode; handleBankPinResult sends again with the code from the
     * PIN screen.
     */
    fun amendStandingOrder(otpCode: String?, isEmail: Boolean) {

        filteredReferencesLiveData.value = false
        (selectedReferencesLiveData.value as ArrayList<*>?)?.filterIsInstance<Validatable>()?.let {
            filteredReferencesLiveData.value = it.toList()
        }

        if (filteredReferencesLiveData.value == true) return

        // With no selected transaction, no request is built.
        scheduledTransactionLiveData.value?.let { scheduledTransaction ->

            val scheduledTransactionReference = scheduledTransaction.referenceNumber
            // An empty amount is sent as null so the amount stays unchanged
            val loadAmount = if (formState.amountInput.amount?.value?.isNotEmpty() == true) formState.amountInput.amount else null
            // Each end of the date range is formatted on its own, so a missing end is sent as
            // null.
            val startDate = formState.dateRange.range?.first?.let { formatDayMonthYear(it) }
            val endDate = formState.dateRange.range?.second?.let { formatDayMonthYear(it) }
            val frequency = formState.frequency.text
            // Picks the first reference whose name equals the frequency text, so the first of any
            // duplicate names wins; it is null when the list is not loaded or no name matches.
            val refId = referenceList?.firstOrNull { it.name == frequency }?.id
            val referenceOtp = standingOrdersRepository.standingOrderOtpSettings?.referenceOtp

            val request = AmendStandingOrderRequest(
                scheduledTransactionReference,
                otpCode,
                referenceOtp,
                isEmail,
                loadAmount,
                startDate,
                endDate,
                refId
            )

            // The reply comes back through standingOrderConfirmationLiveData, which
            // confirmationLiveData passes on.
            standingOrdersRepository.amendStandingOrder(request)
        }
    }

    fun getCurrencyCode(): String? {
        return formState.amountInput.amount?.currencyCode
    }

    /**
     * The name is published at once, but the reference list is fetched on every call and only
     * replaced when the callback runs, so referenceList can still be old or null right after this
     * returns.
     */
    fun selectFrequency(frequency: String) {
        frequencyLiveData.value = frequency
        systemRepository.getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) {
            Log.e("VIEW MODEL: ", it.toString())
            referenceList = it.referenceList
        }

    }

    fun selectCurrency(selectedCurrency: String) {
        // The new Amount has a null value, which clears the entered number; the flag set next
        // becomes the Boolean in the confirmation rows.
        formState.amountInput.setAmount(Amount(null, selectedCurrency))
        conversionVisibleLiveData.value = true
    }

    /**
     * onConfirmationItemClicked sets this when OTP settings exist, so that the view can ask for
     * the code.
     */
    val otpSettingsLiveData by lazy { MutableLiveData<OTPSettings>() }

    /**
     * Sends the edited order for confirmation; the reply arrives through confirmationLiveData.
     */
    fun submit() = amendStandingOrder(null, false)

    /**
     * Calls the base class's loadingLiveData() on every read.
     */
    val processingLiveData: LiveData<Boolean> get() = loadingLiveData()

    val referenceNamesLiveData by lazy { MutableLiveData<List<String>>() }
    val frequencyOptionsLiveData by lazy { MutableLiveData<List<ReferenceModel>>() }

    /**
     * [index] is the 1-based row picked in a sheet of [referenceList]; any other row, such as
     * Cancel, changes nothing.
     */
    fun selectFrequency(index: Int) {
        // Example: index 1 picks element 0, and index 0 asks for element -1, which getOrNull turns
        // into null.
        referenceList?.getOrNull(index - 1)?.let { selectFrequency(it.name) }
    }

    fun selectReference(itemIndex: Int) = selectFrequency(itemIndex)

    /**
     * Row 1 of the currency sheet keeps the current currency; a later row picks that currency. The
     * frequency references are then offered by name.
     */
    fun filterByCurrency(itemIndex: Int) {
        // Example: index 2 picks the first code in the set's iteration order, and index 1 gives -1
        // and keeps the current currency; the names are published in either case, as an empty list
        // while referenceList is null.
        currencyLiveData.value?.elementAtOrNull(itemIndex - 2)?.let { selectCurrency(it) }
        referenceNamesLiveData.value = referenceList.orEmpty().map { it.name }
    }

    /**
     * Rows of the confirmation screen with whether the exchange-rate row shows: the amount, each
     * detail of the server's reply, the exchange rate and the confirm button.
     */
    val standingOrderConfirmationItemsLiveData: LiveData<Pair<Boolean, List<ItemType>>> by lazy {
        // Rows are rebuilt for each reply; a null reply still yields the exchange-rate row and the
        // button, and a missing description or amount gives empty text.
        confirmationLiveData.map { response ->
            val items = mutableListOf<ItemType>()
            response?.let {
                items.add(AmountReviseItem(Titles(it.description ?: "", it.amount?.formatted(
                    R.dimen.amountReviseNumericalSize, R.dimen.amountReviseDecimalSize, R.dimen.amountReviseDecimalSize
                ) ?: "")))
                it.details.forEach { detail -> items.add(TransferDetailItem(TitleSubtitleData(detail.kvKey, detail.kvValue))) }
            }
            // This is the same item object that AmountConversionFunction updates.
            items.add(formState.exchangeRate)
            items.add(formState.confirmButton)
            // The flag is read when a reply is mapped and is not observed, so changing the
            // currency later does not emit new rows.
            Pair(conversionVisibleLiveData.value == true, items)
        }
    }

    private val events by lazy {
        MediatorLiveData<UiEvent<Any>>().apply {
            // Each non-null error message is wrapped in a UiEvent with ErrorResult, and null
            // messages are ignored; the source only feeds the mediator while events is observed.
            addSource(errorLiveData()) { message -> message?.let { value = UiEvent(ErrorResult(it)) } }
        }
    }

    fun eventLiveData(): LiveData<UiEvent<Any>> = events

    /**
     * The confirm button asks for the one-time code when the bank sent OTP settings with the
     * confirmation, and confirms at once otherwise.
     */
    fun onConfirmationItemClicked(item: ItemType) {
        if (!(item matches RecurringPaymentField.CONFIRM_BUTTON)) return
        val settings = standingOrdersRepository.standingOrderOtpSettings
        // Without settings, the amendment is sent with a null code and isEmail set to true.
        if (settings != null) otpSettingsLiveData.value = settings else amendStandingOrder(null, true)
    }

    fun handleBankPinResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with a non-null "otp-extra" string sends anything; a cancelled screen
            // or a missing extra does nothing.
            data?.getStringExtra("otp-extra")?.let { amendStandingOrder(it, true) }
        }
    }

    sealed class Result {
        object NavigateToConfirmation : Result()
        class BankPinRequest(val message: String?) : Result()
        object OpenSuccessSummary : Result()
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }

    fun onMessageShown() = clearRequestStatuses()
}
