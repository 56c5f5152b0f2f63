package standingorder

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.listitems.TransactionSeparatedItem
import app.session.SessionManager
import utils.updateSeparators
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.CancelStandingOrderRequest
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.StandingOrdersRepository
import app.holders.FixedList
import app.dashboard.details.getRepository
import java.io.Serializable

class StandingOrdersViewModel(application: Application) :
    MultiRepositoryViewModel(application, StandingOrdersRepository::class, AccountsRepository::class) {

    internal val scheduledHolder = FixedList(6)
    private val standingOrdersRepository: StandingOrdersRepository = getRepository()

    /**
     * Picks the lowest-priority account that is enabled, allows debit, and supports a within-bank,
     * local-bank or bill-payment transfer. An account without a priority counts as Int.MAX_VALUE,
     * so it sorts last. With no accounts or no match, the result is null.
     */
    val primaryAccount by lazy {
        val accounts = SessionManager.getInstance().accounts
        val p = accounts?.run {
            filter {
                (it.allowedTransfers.contains(TransferType.WITHIN_BANK) || it.allowedTransfers.contains(
                    TransferType.LOCAL_BANKS
                ) || it.allowedTransfers.contains(TransferType.BILL_PAYMENT)) && !it.disabled && it.accountCategory?.allowDebit == true
            }.minByOrNull { acc -> acc.priority ?: Int.MAX_VALUE }
        }
        MutableLiveData(p)
    }
    val loadState by lazy { MutableLiveData(listOf<TransactionSeparatedItem>()) }
    val scheduledTransactions by lazy { MutableLiveData(listOf<ScheduledTransactionModel>()) }
    val otpSettings by lazy { MutableLiveData<OTPSettings>() }
    val pendingAction by lazy { MutableLiveData<Serializable>() }
    val selectedOrderId by lazy { MutableLiveData<String>() }

    init {
        // The accounts repository is resolved here but not kept.
        val accountsRepository: AccountsRepository = getRepository()
    }

    /**
     * Does nothing unless an order is selected.
     */
    fun cancelStandingOrder(accountNumber: String, terminate: Boolean) {
        selectedOrderId.value?.let {
            // Without OTP settings the request is still sent, with a null OTP reference.
            otpSettings.value?.referenceOtp.let { otp ->
                val cancelRequest = CancelStandingOrderRequest(
                    standingOrderId = it,
                    otp = accountNumber,
                    referenceOtp = otp,
                    confirm = terminate
                )
                standingOrdersRepository.cancelStandingOrder(cancelRequest,
                    ConfirmStandingOrderOtpHandler(cancelRequest, this, accountNumber))
            }
        }
    }

    fun loadStandingOrders() {
        // Without a primary account id, no request is made.
        primaryAccount.value?.id?.let {
            standingOrdersRepository.getStandingOrders(it) { items ->
                when {
                    // An empty result publishes an empty list and leaves the holder and
                    // scheduledTransactions with their earlier contents.
                    items.isEmpty() -> {
                        loadState.postValue(listOf())
                    }
                    else -> {
                        // The holder keeps both the raw items and the wrapped list built from
                        // them.
                        scheduledHolder.scheduledTransactions = items
                        val newList: MutableList<TransactionSeparatedItem> = mutableListOf()
                        scheduledHolder.scheduledTransactions.forEach { rate ->
                            newList.add(TransactionSeparatedItem(rate))
                        }
                        // Positions are assigned only after the whole list is built, so each
                        // item's position reflects the full result.
                        newList.updateSeparators()
                        scheduledHolder.scheduledTransactionsList = ArrayList(newList)
                        loadState.setValue(scheduledHolder.scheduledTransactionsList)
                        scheduledTransactions.setValue(items)
                    }
                }
            }
        }
    }
}
