/*
 * Holds the chosen account, the filter flag and the loaded statements, shared through the activity
 * by the statement fragments. reload fetches the statements for the current selection and posts
 * them to statements.
 */
package statements

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.model.IconTextCheckboxData
import app.model.Titles
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.vtbarmenia.R

/**
 * Statements of one account, or of every account when the "ALL" id is selected.
 */
class StatementsViewModel(application: Application) : MultiRepositoryViewModel(application, AccountsRepository::class) {

    /**
     * Looked up by class in the base view model's repositories, then cast.
     */
    private val accountsRepository = repositories[AccountsRepository::class] as AccountsRepository

    val selectedAccount = MutableLiveData<AccountModel?>()
    val filteredOut = MutableLiveData<Boolean?>()
    val statements = MutableLiveData<List<TransactionHistoryModel>>()
    val listItems = FilterItems(IconTextCheckboxData(Titles(application.getString(R.string.all), null), false, 0))

    class FilterItems(@JvmField val headerItem: IconTextCheckboxData)

    fun reload() {
        // Pending statement calls are cancelled first, so an earlier, slower reply cannot
        // overwrite the list for the newer selection.
        accountsRepository.cancelAllStatementCalls()
        // With no account selected (null), "ALL" is requested. postValue lets the callback deliver
        // its result from any thread.
        accountsRepository.getStatement(selectedAccount.value?.accountId ?: "ALL") { statements.postValue(it) }
    }
}
