/*
 * Loads the standing orders of one primary account, publishes them as separated list items through
 * LiveData, and cancels a selected order once a one-time code arrives. The primary account starts
 * as the best-ranked debit-capable session account and can be replaced through the account picker,
 * which reloads the orders. selectPrimaryAccount must fill the offered accounts before
 * onAccountSelected can map a picked row, and cancelling needs selectedOrderId set first.
 * Navigation requests go out as UiEvent values on events or pendingNavigation.
 */
package standingorder

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ItemType
import api.LoadResult
import app.bottomsheet.BottomSheetData
import app.bottomsheet.BottomSheetOption
import app.scheduled.transfers.ErrorResult
import app.scheduled.transfers.Success
import com.teltevo.nativeapp.data.models.response.AccountModel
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

    /**
     * Keeps the last non-empty result and its list items; an empty load leaves it unchanged.
     */
    internal val scheduledHolder = FixedList(6)
    private val standingOrdersRepository: StandingOrdersRepository = getRepository()

    /**
     * Computed once, on first read, from accounts that allow debit, are not disabled and allow
     * within-bank, local or bill transfers. The lowest priority wins and a missing priority ranks
     * last, so priorities 2, null and 1 pick the account with 1. No match or no accounts gives a
     * null value.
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
    val pendingNavigation by lazy { MutableLiveData<UiEvent<Any>>() }
    val selectedOrderId by lazy { MutableLiveData<String>() }

    init {
        // The accounts repository is resolved here but not kept.
        val accountsRepository: AccountsRepository = getRepository()
    }

    /**
     * The first argument goes into the request's otp field, and the stored referenceOtp goes
     * alongside it even when it is null. Nothing is sent while no order is selected. terminate
     * becomes the confirm flag, and the handler receives the request, this model and the same
     * first argument.
     */
    fun cancelStandingOrder(accountNumber: String?, terminate: Boolean) {
        selectedOrderId.value?.let {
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
        // Without a primary account or an id nothing is requested, and the current lists stay as
        // they are.
        primaryAccount.value?.id?.let {
            standingOrdersRepository.getStandingOrders(it) { items ->
                when {
                    items.isEmpty() -> {
                        // Only loadState is cleared; scheduledHolder and scheduledTransactions
                        // keep the previous orders.
                        loadState.postValue(listOf())
                    }
                    else -> {
                        scheduledHolder.scheduledTransactions = items
                        // Each order is wrapped in its own item, in the repository's order, before
                        // separators are updated and the list is copied into the holder.
                        val newList: MutableList<TransactionSeparatedItem> = mutableListOf()
                        scheduledHolder.scheduledTransactions.forEach { rate ->
                            newList.add(TransactionSeparatedItem(rate))
                        }
                        newList.updateSeparators()
                        scheduledHolder.scheduledTransactionsList = ArrayList(newList)
                        loadState.setValue(scheduledHolder.scheduledTransactionsList)
                        scheduledTransactions.setValue(items)
                    }
                }
            }
        }
    }

    fun refresh() = loadStandingOrders()

    private val events by lazy {
        MediatorLiveData<UiEvent<Any>>().apply {
            // A cleared request status gives a null message, which is no error to show.
            addSource(errorLiveData()) { message -> message?.let { value = UiEvent(ErrorResult(it)) } }
        }
    }

    fun eventLiveData(): LiveData<UiEvent<Any>> = events

    /**
     * Accounts offered in the account picker, in the order of [accountOptions].
     */
    private var offeredAccounts: List<AccountModel> = emptyList()

    val accountOptions by lazy { MutableLiveData<LoadResult<List<BottomSheetOption>>>() }

    fun selectPrimaryAccount() {
        // Uses the same filter as primaryAccount but keeps every match in session order, so a
        // picker row maps back to an account by position.
        offeredAccounts = SessionManager.getInstance().accounts.orEmpty().filter {
            (it.allowedTransfers.contains(TransferType.WITHIN_BANK) || it.allowedTransfers.contains(
                TransferType.LOCAL_BANKS
            ) || it.allowedTransfers.contains(TransferType.BILL_PAYMENT)) && !it.disabled && it.accountCategory?.allowDebit == true
        }
        accountOptions.value = Success(offeredAccounts.map { BottomSheetData(it.title, null) })
    }

    /**
     * [accountIndex] is the 1-based row picked in the account picker; its account becomes the
     * primary one and its standing orders are loaded.
     */
    fun onAccountSelected(accountIndex: Int) {
        // Row 1 maps to index 0; a row of 0, a negative row or one past the end falls outside the
        // list and is ignored.
        offeredAccounts.getOrNull(accountIndex - 1)?.let {
            primaryAccount.value = it
            loadStandingOrders()
        }
    }

    /**
     * A transfer account starts a standing order; an account that only pays bills starts a
     * bill-payment order.
     */
    fun addNewStandingOrder() {
        // With no primary account the set is empty, which leads to the bill-payment branch; an
        // account allowing only BILL_PAYMENT leads there too.
        val transfers = primaryAccount.value?.allowedTransfers.orEmpty()
        events.value = UiEvent(
            if (transfers.contains(TransferType.WITHIN_BANK) || transfers.contains(TransferType.LOCAL_BANKS)) Result.NavigateToNewSO
            else Result.NavigateToNewODT
        )
    }

    fun openStandingOrder(item: ItemType) {
        // Rows that are not transaction items, or a missing primary account, produce no
        // navigation.
        val standingOrder = (item as? TransactionSeparatedItem)?.transaction ?: return
        val account = primaryAccount.value ?: return
        pendingNavigation.value = UiEvent(Result.NavigateToAmounts(account, standingOrder))
    }

    /**
     * The one-time code from the OTP screen confirms the cancellation of the selected order.
     */
    fun handleOTPResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // Other result codes, a null intent or a missing extra leave the order uncancelled.
            // The code is passed as cancelStandingOrder's first argument with terminate set.
            data?.getStringExtra("otp-extra")?.let { cancelStandingOrder(it, true) }
        }
    }

    sealed class Result {
        object NavigateToNewSO : Result()
        object NavigateToNewODT : Result()
        class NavigateToAmounts(val account: AccountModel, val standingOrder: ScheduledTransactionModel) : Result()
        object NavigateToEditODT : Result()
        object NavigateToCancel : Result()
    }
}
