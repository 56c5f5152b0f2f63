/*
 * Loads budget information for a chosen account and month. The account is the session default or,
 * when there is none, the first account fetched for the budgets transaction type. getInfo fills in
 * a date if it is missing and then calls requestBudget, which sends the month and year to the
 * repository. The repository's budget LiveData is mapped through BudgetInfoMapper into display
 * items.
 */
package budget2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.dashboard.details.MultiRepositoryViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.constants.TransactionType
import com.teltevo.nativeapp.data.models.requests.BudgetRequest
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.main.pfm.budget.mvvm.BudgetRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class BudgetViewModel(application: Application) : MultiRepositoryViewModel(application, BudgetRepository::class, AccountsRepository::class) {

    val budgetRepository: BudgetRepository = repositories[BudgetRepository::class.java] as BudgetRepository
    private val accountsRepository: AccountsRepository = repositories[AccountsRepository::class.java] as AccountsRepository

    val accountLiveData by lazy { MutableLiveData<AccountModel>() }
    val dateLiveData by lazy { MutableLiveData<Date>() }
    /**
     * The field holds the Lazy itself, not the LiveData. Callers read .value to get the
     * repository's LiveData.
     */
    @JvmField val budgetInfoLiveData = lazy { budgetRepository.budgetInfoLiveData }
    /**
     * The mapper gets this view model, so each emission uses the date and showPeriodPicker values
     * current at that moment.
     */
    val budgetItemsLiveData = lazy { budgetInfoLiveData.value.map(BudgetInfoMapper(this)) }

    /**
     * Each access calls isExecutingLiveData() again.
     */
    val budgetStatusLiveData get() = budgetRepository.isExecutingLiveData()

    /**
     * When this is false as the accounts arrive, the fetched list is discarded and no retry is
     * made.
     */
    var awaitingAccount = false
    @JvmField
    var showPeriodPicker = false

    init {
        if (SessionManager.getInstance().defaultAccount != null)
            accountLiveData.value = SessionManager.getInstance().defaultAccount
        else {
            val transactionType = TransactionType.BUDGETS.apiTransactionType
            if (transactionType != null) {
                // Fall back to the first budget account when no default account is set
                accountsRepository.getAccounts(transactionType, onSuccess = { accounts ->
                    if (awaitingAccount && accounts.isNotEmpty()) {
                        // Takes the first account returned; an empty list leaves the account unset.
                        SessionManager.getInstance().defaultAccount = accounts[0]
                        // Sets the session default first, so later view models find it in init
                        // without fetching.
                        accountLiveData.value = SessionManager.getInstance().defaultAccount
                    }
                })
            }
        }
    }

    /**
     * Sends nothing when the account id or the date is null.
     */
    fun requestBudget() {
        accountLiveData.value?.accountId?.also { accountId ->
            dateLiveData.value?.also {
                // Gives a two-digit month and a four-digit year. Locale.UK fixes the digits used,
                // whatever the device locale.
                val month = SimpleDateFormat("MM", Locale.UK).format(it)
                val year = SimpleDateFormat("yyyy", Locale.UK).format(it)
                BudgetRequest(accountId,month, year).also { request ->
                    budgetRepository.getBudgetInfo(request)
                }
            }
        }
    }

    // Earliest selectable date: today minus the allowed history depth in days
    fun computeStartDate(): Date {
        val calendar = GregorianCalendar()
        calendar.time = Date()
        // With a history depth of 90, the result is 90 days before now.
        calendar.add(Calendar.DATE, -SessionManager.getMinHistoryStatementDate().toInt())
        return calendar.time
    }

    fun getInfo() {
        // The date defaults to now only when unset, so a month chosen earlier is kept.
        if (dateLiveData.value == null) dateLiveData.value = Date()
        requestBudget()
    }

    fun updateAccountBudget() {
        // A null account leaves the session default unchanged.
        accountLiveData.value?.let { SessionManager.getInstance().defaultAccount = it }
    }
}
