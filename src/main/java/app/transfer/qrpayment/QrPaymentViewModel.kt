/*
 * Holds the QR payment form state and turns it into a within-bank transfer request. On creation it
 * loads transfer frequency references from the system repository, keeps them in referenceList and
 * posts the form items again so observers redraw. Each onFieldChanged call reads the account,
 * dates, frequency, amount and purpose from the form and transfer state, then hands the request to
 * QrPaymentRepository. The currency set offered to the form comes from the selected account plus
 * an optional extra currency.
 */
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
import utils.formatDayMonthYear
import app.dashboard.details.getRepository

class QrPaymentViewModel(application: Application) : TransferViewModel(application, QrPaymentRepository::class) {

    val uiState = QrPaymentState()

    /**
     * Created on first read and seeded with uiState.items. itemsSource returns this same LiveData,
     * so a write through either name reaches the same observers.
     */
    private val referenceLiveData by lazy { MutableLiveData(uiState.items) }

    override val itemsSource: MutableLiveData<ArrayList<ItemType>>
        get() = referenceLiveData

    override val transferRepository: TransferRepository
        get() = qrPaymentRepository

    override val transferState: PaymentFormBase
        get() = uiState

    private val qrPaymentRepository: QrPaymentRepository = getRepository<QrPaymentRepository>()

    var currency: String? = null
    var referenceList: List<ReferenceModel>? = null

    override fun onTitleChanged(templateName: String) {

    }

    /**
     * The filtered items are refreshed even while a load is running, but no request is sent then.
     * The value argument is sent as the OTP and skipNotification as the confirm flag.
     */
    override fun onFieldChanged(value: String?, skipNotification: Boolean) {
        updateFilteredItems()
        if(getLoadingLiveData().value == true) return
        val fromAccount = fromAccountState.selectedAccount?.id
        // A transferDate that is already set wins over the date picked in the form, which is
        // formatted as day-month-year.
        val transferDate = transferDate ?: uiState.dateItem.date?.formatDayMonthYear()

        val from = uiState.dateRange.range?.first?.formatDayMonthYear()
        val to = uiState.dateRange.range?.second?.formatDayMonthYear()
        val frequencyName = uiState.frequencyItem.text
        // The frequency id comes from the reference whose name equals the selected text. If the
        // text matches no reference, or the references are not loaded yet, frequency is null.
        val frequency = referenceList?.find { it.name == frequencyName }?.id
        val description = uiState.purposeInput.text

        val request = TransferWithinBankRequest(fromAccount,
            beneficiaryOnceOff = beneficiaryInfo, amount = amountState.amount, executionDate = transferDate,
            isQuickpay = isQuickPay, startDate = from, finalPaymentDate = to, frequency = frequency,
            purpose = description, confirm = skipNotification, otp = value, referenceOtp = transferOtpReference)

        qrPaymentRepository.executeTransfer(BaseRequest(data = request))
    }

    /**
     * Sent as the once-off beneficiary of every request. It stays null unless something outside
     * this class assigns it.
     */
    var beneficiaryInfo: BeneficiaryInfoModel? = null

    override fun applyTemplate(templateModel: TemplateInfoModel) {

    }

    override fun refreshCurrencies() {
        // Built as a set, so an account in AMD plus a currency of AMD gives one entry. With no
        // selected account and no currency, the set is empty.
        val currencies = hashSetOf<String>().apply {
            fromAccountState.selectedAccount?.currencyCode?.let { add(it) }
            currency?.let { add(it) }
        }
        currencySetLiveData.value = currencies
    }

    init {
        // The callback replaces referenceList with the loaded frequencies and posts the current
        // items again so the form redraws.
        getRepository<SystemRepository>().getSystemReference(SystemReferenceTypes.TRANSFER_FREQUENCIES.id) {
            referenceList = it.referenceList
            itemsSource.value = uiState.items
        }
        // Forwards each amount change into amountLiveData.
        amountState.onChange = { amountLiveData.value = it }
    }

}
