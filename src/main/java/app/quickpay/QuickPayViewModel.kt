/*
 * Holds the quick-pay default account choice and the accounts offered for quick payment.
 * loadAccounts fetches the accounts, stores the response and passes the list to
 * QuickPayAccountsHandler. accountItems rebuilds its rows whenever the default account changes.
 */
package app.quickpay

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import api.ItemType
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import app.transfer.CallbackDispatcher
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.AccountsResponse
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.UserRepository

class QuickPayViewModel(application: Application) :
    MultiRepositoryViewModel(application, UserRepository::class, AccountsRepository::class) {

    @JvmField
    val repository: UserRepository = getRepository()

    val defaultAccountLiveData = MutableLiveData<AccountModel>()

    @JvmField
    val accountsLiveData: Lazy<MutableLiveData<ArrayList<AccountModel>>> = lazy { MutableLiveData() }

    /**
     * Starts as an empty response, so anything read before the first successful load sees no
     * accounts.
     */
    @JvmField
    var accountsResult = AccountsResponse(emptyList())

    @Suppress("UNCHECKED_CAST")
    val accountItems = MediatorLiveData<List<ItemType>?>().also { items ->
        items.addSource(defaultAccountLiveData) { account ->
            items.value = (CallbackDispatcher(7, this).apply(account) as LiveData<List<ItemType>>).value
        }
    }

    fun loadAccounts() {
        getRepository<AccountsRepository>().getAccounts(TransactionType.QUICK_PAY_TO.apiTransactionType!!, onSuccess = {
            accountsResult = AccountsResponse(it)
            QuickPayAccountsHandler(this).invoke(it)
        })
    }
}
