/*
 * Holds the pending transactions for one account or for all accounts, along with the action the
 * user picks for each, and sends those picks for authorization. The repository's list feeds a
 * mediator that keeps a transaction-to-action map in step with it. putAction edits that map, and
 * submitAuthorization turns its chosen actions into one request carrying the stored OTP reference.
 * The account held in accountHolder when fetchPendingTransactions is called decides the filter.
 */
package app.pending

import app.dashboard.details.getRepository
import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction
import com.teltevo.nativeapp.data.models.requests.PendingAuthorizationActionModel
import com.teltevo.nativeapp.data.models.requests.PendingAuthorizationActionRequest
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository
import com.teltevo.nativeapp.repositories.OtpRepository

class PendingTransactionsViewModel(application: Application) :
    MultiRepositoryViewModel(
        application,
        OnlineTransactionsRepository::class,
        OtpRepository::class
    ) {

    @JvmField val transactionsRepository = getRepository<OnlineTransactionsRepository>()

    /**
     * Lazily starts at the all-accounts placeholder. Reading it before SessionManager is set up
     * throws IllegalStateException.
     */
    val accountHolder by lazy {
        val sessionManager =
            SessionManager.instance ?: error("Must call init() method in your application")
        MutableLiveData(sessionManager.allAccountsPlaceholder)
    }

    /**
     * Stays empty until a value is set, and while it is empty the request carries a null
     * reference.
     */
    val otpSettingsHolder by lazy { MutableLiveData<OTPSettings>() }

    fun pendingTransactions(): MutableLiveData<List<PendingTransactionModel>> =
        transactionsRepository.pendingTransactionsLiveData

    @JvmField
    val pendingActions = MediatorLiveData<HashMap<PendingTransactionModel, PendingAuthorizationAction>>()

    init {
        val otpRepository = getRepository<OtpRepository>()

        // Every new list from the repository rebuilds the map; a model keeps the action chosen for
        // it before the reload, any other starts with NO_ACTION. A list cleared on leaving the
        // screen clears the map.
        pendingActions.addSource(pendingTransactions()) { models: List<PendingTransactionModel>? ->
            pendingActions.value = models?.let { HashMap(models.associateWith { pendingActions.value?.get(it) ?: PendingAuthorizationAction.NO_ACTION }) }
        }
    }

    fun fetchPendingTransactions() {
        val sessionManager =
            SessionManager.instance ?: error("Must call init() method in your application")
        val value = accountHolder.value
        // The placeholder account stands for all accounts, so no account filter is sent
        val accountId = if (value != null && value != sessionManager.allAccountsPlaceholder) {
            value.accountId
        } else {
            null
        }
        // The callback sets an empty list, which the mediator turns into an empty action map.
        transactionsRepository.getPendingTransactions(accountId) {
            pendingTransactions().value = emptyList()
        }
    }

    /**
     * Does nothing until the first list has built the map. After that it adds or replaces the
     * entry and reassigns the same map so observers are notified.
     */
    fun putAction(transactionModel: PendingTransactionModel, action: PendingAuthorizationAction) {
        pendingActions.value?.let {
            it[transactionModel] = action
            pendingActions.value = it
        }
    }

    fun submitAuthorization(otp: String?, isPushAuthorization: Boolean) {
        val actions = mutableListOf<PendingAuthorizationActionModel>().also { models ->
            pendingActions.value?.entries?.forEach {
                if (it.value != PendingAuthorizationAction.NO_ACTION) {
                    models.add(PendingAuthorizationActionModel(it.key.transactionId, it.value.id))
                }
            }
        }
        val request =
            PendingAuthorizationActionRequest(
                actions,
                isPushAuthorization,
                otpSettingsHolder.value?.referenceOtp,
                otp
            )
        transactionsRepository.pendingAuthorizationAction(request)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
