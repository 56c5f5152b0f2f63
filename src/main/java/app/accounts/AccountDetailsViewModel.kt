/*
 * Loads an account's statement and details through the accounts repository and works out which
 * transfer types the account allows. loadStatement requests the statement for the filter state's
 * date range, then filters the returned transactions by type, amount and direction and posts them
 * to accountsLiveData, which statementLiveData and accountsMediatorLiveData also expose. The
 * repository's fentetix list is emptied on creation and derived into fentetixMediatorLiveData
 * through FilteredFentetixMapper.
 */
package app.accounts

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.filter.CreditDebit
import models.ActionsHolder
import app.state.StateHolder
import app.ui.subviews.AmountRangeSubview
import app.viewmodel.FragmentViewModelProvider
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.repositories.AccountsRepository
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import utils.formatDayMonthYear

class AccountDetailsViewModel(application: Application, val filtersRepository: StateHolder) : MultiRepositoryViewModel(application, AccountsRepository::class) {


    object LiveDataFactory : Function0<MutableLiveData<Any?>> {
        override fun invoke(): MutableLiveData<Any?> {
            return MutableLiveData<Any?>()
        }
    }

    @JvmField val accountsLiveData = lazy(LiveDataFactory)

    /**
     * Returns the same lazy value as accountsLiveData, so both names observe one LiveData.
     */
    val statementLiveData get() = accountsLiveData

    /** The screen's error messages, which AccountDetailsFragment shows as toasts. */
    fun getAccountsLiveData(): LiveData<String> = errorLiveData()

    val accountsMediatorLiveData = lazy {
        accountsLiveData.value.map(FragmentViewModelProvider())
    }

    @JvmField val paginationHelper = ActionsHolder(2)

    var detailsChanged = false

    @JvmField val accountsRepository = repositories[AccountsRepository::class] as AccountsRepository
    @JvmField val repository = accountsRepository
    val fentetixMediatorLiveData = lazy {
        accountsRepository.accountFentetixList.switchMap(FilteredFentetixMapper(this))
    }

    /**
     * postValue is asynchronous, so observers get the empty list on a later main-thread pass.
     */
    init {
        accountsRepository.accountFentetixList.postValue(emptyList())
    }

    fun loadStatement(accountId: String) {
        // Dropping pending statement calls keeps an earlier, slower response from posting over
        // this request's result.
        accountsRepository.cancelAllStatementCalls()
        val filters = filtersRepository.state.value

        accountsRepository.getStatement(accountId,
                filters?.dateRange?.first?.formatDayMonthYear(),
                filters?.dateRange?.second?.formatDayMonthYear(),
                filters?.dateRangeType?.transactionsAmountApiParam) { loadedTransactions ->
            val liveData = accountsLiveData.value
            // filters are read again, they may have changed while the statement was loading
            val currentFilters = filtersRepository.state.value
            // A transaction is kept only if it passes the type, amount and direction checks. With
            // a missing or default amount range every amount passes; otherwise a transaction
            // without amountDouble is dropped and the absolute amount must lie inclusively in the
            // range, so with 100..500 an amount of -250 stays. A transaction whose isCredit is
            // null passes the direction check.
            liveData.postValue(
                    loadedTransactions.filter { transactionHistoryModel ->
                        return@filter (currentFilters?.transactionType == null || transactionHistoryModel.transactionType == currentFilters?.transactionType) &&
                        ( (currentFilters?.amountRange == null || currentFilters?.amountRange == AmountRangeSubview.DEFAULT_RANGE) || (if (transactionHistoryModel.amount?.amountDouble == null) false else transactionHistoryModel.amount?.amountBigDecimal!!.abs() >= currentFilters?.amountRange!!.first && transactionHistoryModel.amount?.amountBigDecimal!!.abs() <= currentFilters?.amountRange!!.second) ) &&
                                (currentFilters?.direction == null || transactionHistoryModel.isCredit == null || (transactionHistoryModel.isCredit == true && currentFilters?.direction == CreditDebit.CREDIT) || (transactionHistoryModel.isCredit == false && currentFilters?.direction == CreditDebit.DEBIT))
                    }
            )
        }
    }

    fun getAccount(accountId: String): AccountModel? {
        return accountsRepository.findAccountById(accountId)
    }

    fun loadAccountDetails(accountId: String) {
        // The result is delivered through the repository, not returned.
        accountsRepository.cancelAllDetailsCalls()
        accountsRepository.getAccountDetails(accountId)
    }

    /**
     * Yields an empty list unless an enabled account whose category allows debit is found;
     * disabled must be false, so null fails. For a card the linked account is checked instead of
     * the card, and when it passes it is also stored on the card as cardLinkedAccount.
     */
    fun getAvailableTransferTypes(accountId: String): List<TransferType> {
        val account = accountsRepository.findAccountById(accountId)

        if(account != null) {
            if(account.accountType == AccountType.CARD) {
                val linkedAccount = account.linkedAccountId?.let { accountsRepository.findAccountById(it) }

                if(linkedAccount?.disabled == false) {
                    if(linkedAccount != null) {
                        if(linkedAccount.accountCategory != null && linkedAccount.accountCategory!!.allowDebit) {
                            account.cardLinkedAccount = linkedAccount
                            return linkedAccount.allowedTransfers
                        }
                    }

                }
            } else if(account.disabled == false) {
                if(account.accountCategory != null && account.accountCategory!!.allowDebit) {
                    return account.allowedTransfers
                }
            }
        }

        return emptyList()

    }

}
