/*
 * Loads one statement covering every account and keeps it filtered by the shared filter state. The
 * view model observes that state forever from construction until onCleared, and every filter
 * change reloads. The date range and its type are sent with the request. Transaction type, amount
 * range and credit or debit are applied locally to the reply before posting it to
 * accountsLiveData. TransactionHistory turns that list into list items on demand.
 */
package app.products

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.filter3.FilterState
import androidx.lifecycle.map
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.filter.CreditDebit
import app.state.StateHolder
import app.ui.subviews.AmountRangeSubview
import app.viewmodel.FragmentViewModelProvider
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel
import com.teltevo.nativeapp.repositories.AccountsRepository
import utils.formatDayMonthYear

/**
 * History of all the customer's accounts at once ("ALL" as account id), filtered by the shared
 * filter state.
 */
class GlobalTransactionHistoryViewModel(application: Application, val filtersRepository: StateHolder) :
    MultiRepositoryViewModel(application, AccountsRepository::class) {

    /**
     * The repository map is keyed by class, so this lookup gets the repository registered for
     * AccountsRepository.
     */
    @JvmField val accountsRepository = repositories[AccountsRepository::class] as AccountsRepository

    val accountsLiveData = MutableLiveData<List<TransactionHistoryModel>>()

    val transactionHistory = TransactionHistory(accountsLiveData)

    class TransactionHistory(private val transactions: LiveData<List<TransactionHistoryModel>>) {
        // Created on first use, so every pagedLiveData() call returns the same mapped LiveData.
        private val items by lazy { transactions.map(FragmentViewModelProvider()) }

        fun pagedLiveData(): LiveData<ArrayList<ItemType>> = items
    }

    /**
     * Declared before init, so it already exists when init registers it.
     */
    private val reload = Observer<FilterState> { loadTransactionHistory() }

    init {
        // LiveData delivers its current value on registration, so a filter state that already has
        // a value starts the first load right here.
        filtersRepository.state.observeForever(reload)
    }

    override fun onCleared() {
        // observeForever is not tied to a lifecycle, so without removal the state holder would
        // keep this view model alive and keep reloading.
        filtersRepository.state.removeObserver(reload)
        super.onCleared()
    }

    fun loadTransactionHistory() = loadTransactions(ALL_ACCOUNTS)

    fun applyFilter(accountId: String) = loadTransactions(accountId)

    fun loadTransactions(accountId: String) {
        accountsRepository.cancelAllStatementCalls()
        val filters = filtersRepository.state.value
        // Dates come from the filters as they are when the request is sent; a missing range sends
        // null for both dates.
        accountsRepository.getStatement(accountId,
                filters?.dateRange?.first?.formatDayMonthYear(),
                filters?.dateRange?.second?.formatDayMonthYear(),
                filters?.dateRangeType?.transactionsAmountApiParam) { loaded ->
            val current = filtersRepository.state.value
            // State is read again when the reply arrives, so the local filters use the latest
            // choices. Amount bounds are inclusive and apply to the absolute value. With a range
            // of 100 to 500, a transaction of -250 stays and one of 600 is dropped. DEFAULT_RANGE
            // or a null range skips the amount test. A transaction with unknown isCredit passes
            // any direction.
            accountsLiveData.postValue(loaded.filter { transaction ->
                (current?.transactionType == null || transaction.transactionType == current.transactionType) &&
                        (current?.amountRange == null || current.amountRange == AmountRangeSubview.DEFAULT_RANGE ||
                                (transaction.amount?.amountDouble != null && transaction.amount.amountBigDecimal!!.abs() >= current.amountRange!!.first && transaction.amount.amountBigDecimal!!.abs() <= current.amountRange!!.second)) &&
                        (current?.direction == null || transaction.isCredit == null || (transaction.isCredit == true && current.direction == CreditDebit.CREDIT) || (transaction.isCredit == false && current.direction == CreditDebit.DEBIT))
            })
        }
    }

    companion object {
        const val ALL_ACCOUNTS = "ALL"
    }
}

/**
 * Exposes the repository's accounts list as read-only LiveData.
 */
fun AccountsRepository.getAccountsLiveData(): LiveData<List<AccountModel>> = accountsLiveData
