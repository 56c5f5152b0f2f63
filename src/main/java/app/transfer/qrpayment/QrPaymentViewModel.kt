package app.transfer.qrpayment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.payment.PaymentFormBase
import app.payment.QrPaymentState
import app.transfer.TransferViewModel
import com.teltevo.nativeapp.data.models.constants.SystemReferenceTypes
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryInfoModel
import com.teltevo.nativeapp.data.models.requests.TransferWithinBankRequest
import com.teltevo.nativeapp.data.models.response.ReferenceModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferRepository
import com.teltevo.nativeapp.main.transfers.qr_payment.QrPaymentRepository
import com.teltevo.nativeapp.repositories.SystemRepository
import utils.formatDayMonthYear()

class QrPaymentViewModel(application: Application) : TransferViewModel(application, QrPaymentRepository::class) {

    val uiState = QrPaymentState()

    /**
     * Lazy so the live data is created on first use and starts from the current state's items.
     */
    private val referenceLiveData by lazy { MutableLiveData(uiState.items) }

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = referenceLiveData

    override val transferRepository: TransferRepository
        get() = qrPaymentRepository

    override val transferState: PaymentFormBase
        get() = uiState

    /**
     * Shares the view model's request status so transfer calls report through the same state.
     */
    private val qrPaymentRepository: QrPaymentRepository = getRepository(requestStatus)

    var currency: String? = null
    var referenceList: List<ReferenceModel>? = null

    override fun onTitleChanged(templateName: String) {

    }

    override fun onFieldChanged(value: String, skipNotification: Boolean) {
        // Filtered items are refreshed even while loading; only the transfer call is skipped.
        updateFilteredItems()
        // Skips a second transfer while one is still in flight.
        if(loadingLiveData.value == true) return
        val fromAccount = fromAccountState.account?.id
        // An explicit transfer date wins over the date picked in the form.
        val transferDate = transferDate ?: uiState.dateState.date?.formatDayMonthYear()

        val from = uiState.dateRangeState.range?.first?.formatDayMonthYear()
        val to = uiState.dateRangeState.range?.second?.formatDayMonthYear()
        val frequencyName = uiState.referenceState.name
        // The frequency name shown in the form is mapped back to its reference id; unknown names
        // give null.
        val frequency = referenceList?.find { it.name == frequencyName }?.id
        val description = uiState.descriptionState.description

        val request = TransferWithinBankRequest(fromAccount,
            beneficiaryInfo = beneficiaryInfo, amount = amountState.amount, transferDate = transferDate,
            isTemplate = templateEnabled, from = from, to = to, frequency = frequency,
            description = description, isQuickPay = skipNotification, secureCode = value, secureId = transferOtpReference)

        qrPaymentRepository.executeTransfer(BaseRequest(data = request))
    }

    private var beneficiaryInfo: BeneficiaryInfoModel? = null

    override fun applyTemplate(templateModel: TemplateInfoModel) {

    }

    override fun refreshCurrencies() {
        // A set, so the account currency and QR currency show once when they match.
        val currencies = hashSetOf<String>().apply {
            fromAccountState.account?.currencyCode?.let { add(it) }
            currency?.let { add(it) }
        }
        currencySetLiveData.value = currencies
    }

    init {
        // Frequency references load once per view model; the item list is pushed again when they
        // arrive.
        getRepository<SystemRepository>(requestStatus).getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) {
            referenceList = it.referenceList
            itemsSource.value = uiState.items
        }
        // Forwards every amount change to the live data observed by the form.
        amountState.onAmountChanged = { amountLiveData.value = it }
    }

}
