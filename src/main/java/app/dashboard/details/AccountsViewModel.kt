/*
 * Loads the accounts that fit a transaction type and turns them into a searchable, sectioned list
 * for display. loadAccountsForType picks a request mode and asks AccountsRepository for accounts,
 * and AccountsFilterAction receives the result and posts it to filteredAccountsLiveData.
 * accountsMediator follows that list and the search text; each time either changes,
 * AccountsSearchMapper filters the accounts and rebuilds accountGroups.items. Nothing appears
 * until loadAccountsForType has delivered a list. excludedIds and accountGroups are shared state
 * that the mapper reads and rewrites on every run.
 */
package app.dashboard.details

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.listitems.AccountNavigationItem
import app.listitems.SeparatorHeaderItem
import app.session.SessionManager
import app.ui.WidthMode
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.constants.AccountsRequestMode
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.vtbarmenia.R
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import tasks.ScreenState
import androidx.arch.core.util.Function
class AccountsViewModel(application: Application) : MultiRepositoryViewModel(application, AccountsRepository::class) {

    /**
     * Read only when the mapper runs, so changing it takes effect on the next search-text or
     * account-list change. Null excludes nothing.
     */
    var excludedIds: List<String>? = null
    /**
     * The mapper rewrites both usersAccounts and items on every run, and its return value is this
     * same items list.
     */
    val accountGroups = ScreenState(10)
    val accountsLiveData: MutableLiveData<AccountModel> by lazy(AccountsListLiveDataFactory)
    

    /**
     * Filled only by AccountsFilterAction through postValue.
     */
    private val filteredAccountsLiveData: MutableLiveData<List<AccountModel>> by lazy(AccountsSourceLiveDataFactory)

    /**
     * Starts as "", and any name contains "", so every non-excluded account matches until text is
     * typed. It must never hold null, because the mapper uses !! on it.
     */
    val searchTextLiveData = MutableLiveData("")
    /**
     * switchMap replaces the inner source with each new account list. The mapper therefore always
     * filters the latest list against the latest search text.
     */
    val accountsMediator = filteredAccountsLiveData.switchMap {
            accounts -> searchTextLiveData.map(AccountsSearchMapper(accounts))
    }

    /**
     * Callback given to the repository. It copies the list before inserting, so the list it
     * received is not modified.
     */
    private inner class AccountsFilterAction(private val transactionType: TransactionType) : (List<AccountModel>) -> Unit {
        override fun invoke(accounts: List<AccountModel>) {
            val list = ArrayList(accounts)

            when (transactionType) {
                // Only these four types get the all-accounts placeholder, at index 0. Every other
                // type passes through unchanged.
                TransactionType.EXPENSES, TransactionType.PENDING_AUTHORISATION, TransactionType.BUDGETS, TransactionType.STANDING_ORDERS -> {
                    // Throws if SessionManager was never initialised.
                    val instance: SessionManager = SessionManager.instance ?: throw IllegalStateException("Must call init() method in your application")
                    list.add(0, instance.allAccountsPlaceholder)
                }
                else -> {

                }
            }

            // postValue can be called from any thread. If several posts arrive before the main
            // thread runs, only the last is delivered.
            filteredAccountsLiveData.postValue(list)
        }
    }

    /**
     * Typed as (Any?) -> Any? so it can be passed to LiveData.map. It returns accountGroups.items.
     */
    inner class AccountsSearchMapper(private val accounts: List<AccountModel>) : (Any?) -> Any?  {
        override fun invoke(input: Any?): Any {
            val searchText = input as String?

            val filteredAccounts = ArrayList<AccountModel>()

            for (account: AccountModel in accounts) {
                // Excluded top-level accounts are dropped before any text matching.
                if (excludedIds?.contains(account.id) == true)
                    continue

                val inp = searchText!!
                val defaultName = account.name
                var ignoreCase = true
                // An account matches if the text, ignoring case, appears in its name, its alias,
                // or any linked account's alias or name. For example, "sav" matches an account
                // named "Savings".
                if (defaultName.contains(inp, ignoreCase)
                        || account.liveValues.alias?.contains(inp, ignoreCase) == true
                        || account.linkedAccounts.any { linkedAccount -> linkedAccount.liveValues.alias?.contains(inp, ignoreCase) == true }
                        || account.linkedAccounts.any { linkedAccount -> linkedAccount.name.contains(inp, ignoreCase) }
                ) {

                    filteredAccounts.add(account)

                }

            }

            // Second pass: strips excluded linked accounts from each matched account by replacing
            // that account's linkedAccounts list.
            for (account : AccountModel in filteredAccounts) {
                val filteredLinkedAccounts = ArrayList<AccountModel>()
                for (linkedAccount : AccountModel in account.linkedAccounts) {
                    if (excludedIds?.contains(linkedAccount.id) == true)
                        continue
                    filteredLinkedAccounts.add(linkedAccount)
                }
                account.linkedAccounts = filteredLinkedAccounts
            }



            accountGroups.setUsersAccounts(filteredAccounts)
            // Cleared first, so each run replaces the list instead of appending to it.
            accountGroups.items.clear()
            // groupBy keeps the original order inside each type. Sections are emitted as ALL (no
            // header), then ACCOUNT, CARD, LOAN and DEPOSIT; accounts of any other type are left
            // out.
            val accountGroupsMap = accountGroups.usersAccounts.groupBy(AccountModel::accountType)
            if (accountGroupsMap.containsKey(AccountType.ALL)) {

                accountGroups.items.addAll(accountGroupsMap[AccountType.ALL]!!.map { account: AccountModel ->
                    AccountNavigationItem(account, WidthMode.NONE)
                })
            }

            if (accountGroupsMap.containsKey(AccountType.ACCOUNT)) {
                accountGroups.items.add(SeparatorHeaderItem(VTBApp.getString(R.string.accounts)))
                // The last item of a section gets WidthMode.NONE and the rest get NORMAL. For
                // example, two cards and one loan give: Cards header, card1 NORMAL, card2 NONE,
                // Loans header, loan NONE.
                accountGroups.items.addAll(accountGroupsMap[AccountType.ACCOUNT]!!.map { account: AccountModel -> AccountNavigationItem(account, if (account == accountGroupsMap[AccountType.ACCOUNT]!!.last() ) WidthMode.NONE else WidthMode.NORMAL) })
            }

            if (accountGroupsMap.containsKey(AccountType.CARD)) {
                accountGroups.items.add(SeparatorHeaderItem(VTBApp.getString(R.string.cards)))
                accountGroups.items.addAll(accountGroupsMap[AccountType.CARD]!!.map { account: AccountModel -> AccountNavigationItem(account, if (account == accountGroupsMap[AccountType.CARD]!!.last() ) WidthMode.NONE else WidthMode.NORMAL) })
            }

            if (accountGroupsMap.containsKey(AccountType.LOAN)) {
                accountGroups.items.add(SeparatorHeaderItem(VTBApp.getString(R.string.loans)))
                accountGroups.items.addAll(accountGroupsMap[AccountType.LOAN]!!.map { account: AccountModel -> AccountNavigationItem(account, if (account == accountGroupsMap[AccountType.LOAN]!!.last() ) WidthMode.NONE else WidthMode.NORMAL) })
            }

            if (accountGroupsMap.containsKey(AccountType.DEPOSIT)) {
                accountGroups.items.add(SeparatorHeaderItem(VTBApp.getString(R.string.deposits)))
                accountGroups.items.addAll(accountGroupsMap[AccountType.DEPOSIT]!!.map { account: AccountModel -> AccountNavigationItem(account, if (account == accountGroupsMap[AccountType.DEPOSIT]!!.last() ) WidthMode.NONE else WidthMode.NORMAL) })
            }

            return accountGroups.items

        }
    }

    /**
     * Maps the type to a request mode. DEPOSIT_TO gives REPLENISHMENT and WITHDRAWAL_FROM gives
     * WITHDRAWAL. Types in transactionsFrom, or PENDING_AUTHORISATION, give FROM_ACCOUNTS. Types
     * in transactionsTo give TO_ACCOUNTS, and anything else gives ALL. The "from" check comes
     * first, so a type listed in both sets gets FROM_ACCOUNTS.
     */
    fun loadAccountsForType(transactionType:TransactionType) {
        val transactionTypeCode = transactionType.apiTransactionType
        if (transactionTypeCode != null) {
            var accountsRequestMode = AccountsRequestMode.ALL

            if (transactionType == TransactionType.DEPOSIT_TO) {
                accountsRequestMode = AccountsRequestMode.REPLENISHMENT
            } else if (transactionType == TransactionType.WITHDRAWAL_FROM){
                accountsRequestMode = AccountsRequestMode.WITHDRAWAL
            } else {
                if (TransactionType.Companion.transactionsFrom.contains(transactionType) || transactionType === TransactionType.PENDING_AUTHORISATION) {
                    accountsRequestMode = AccountsRequestMode.FROM_ACCOUNTS

                } else {

                    if (TransactionType.Companion.transactionsTo.contains(transactionType) )
                    accountsRequestMode = AccountsRequestMode.TO_ACCOUNTS
                }
            }

            val repository = getRepository<AccountsRepository>() as AccountsRepository
            // The result arrives through AccountsFilterAction, not as a return value.
            repository.getAccounts(transactionTypeCode, accountsRequestMode, AccountsFilterAction(transactionType))

        } else {
            // With no API code, no request is sent and the existing lists stay as they were.
            Log.e(TAG, "Api transaction type not defined for this scope!")
        }

    }

    companion object {
        private val TAG = AccountsViewModel::class.simpleName
    }

    private object AccountsListLiveDataFactory : () -> MutableLiveData<AccountModel> {
        override fun invoke() = MutableLiveData<AccountModel>()
    }

    private object AccountsSourceLiveDataFactory : () -> MutableLiveData<List<AccountModel>> {
        override fun invoke() = MutableLiveData<List<AccountModel>>()
    }
}
