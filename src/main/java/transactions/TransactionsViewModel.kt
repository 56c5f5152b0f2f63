/*
 * Holds the chosen account, filter and search state for a transactions screen. loadActivities
 * fetches online transactions for the account and date range, then filters them in memory by
 * status, type, amount and currency. Other members look up the accounts, online and transfer
 * status repositories by qualified class name and expose their LiveData or calls.
 */
package transactions

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.bills.ItemBuilder
import app.dashboard.details.MultiRepositoryViewModel
import app.state.StateHolder
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import api.Transaction
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.FileModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.data.models.response.TransactionModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository
import java.math.BigDecimal
import androidx.lifecycle.switchMap
import app.ui.subviews.AmountRangeSubview
import utils.formatDayMonthYear

class TransactionsViewModel(
    application: Application, val filtersRepository: StateHolder
) : MultiRepositoryViewModel(application,
    AccountsRepository::class,
    OnlineTransactionsRepository::class,
    TransferStatusRepository::class) {

    val accountLiveData by lazy { MutableLiveData<AccountModel>() }

    val filterLiveData by lazy { MutableLiveData<Any>() }

    val searchQueryLiveData by lazy { MutableLiveData("") }

    val activitiesLiveData by lazy { MutableLiveData<List<TransactionModel>>() }

    val combinedLiveData by lazy {
        // Each new activities list switches this LiveData to the one ItemBuilder returns for it.
        // The cast gives switchMap its function type.
        activitiesLiveData.switchMap(ItemBuilder(this@TransactionsViewModel, 1) as (List<TransactionModel>) -> LiveData<List<TransactionModel>>)
    }

    fun loadActivities() {
        // Cleared first so observers show an empty list while the request runs.
        activitiesLiveData.value = emptyList()
        // Snapshot used only for the request parameters. With no state, every parameter is null.
        val filters = filtersRepository.getState().value
        (repositories[OnlineTransactionsRepository::class.qualifiedName] as OnlineTransactionsRepository).getActivities(
            accountLiveData.value?.id,
            filters?.dateRange?.first?.formatDayMonthYear(),
            filters?.dateRange?.second?.formatDayMonthYear(),
            filters?.dateRangeType?.transactionsAmountApiParam
        ) { activities ->
            // Filters are read again, as they may have changed while loading
            val currentFilters = filtersRepository.getState().value
            // A filter that is null lets every activity through. The type check maps the
            // activity's id to a TransferType and compares its label text, so an unknown id fails
            // whenever a type filter is set.
            activitiesLiveData.value = activities.filter { activity ->
                (currentFilters?.status == null || activity.statusDescription == currentFilters.status)
                    && (currentFilters?.transactionType == null
                    || TransferType.byId(activity.transactionType)
                        ?.let { VTBApp.getString(it.label) } == currentFilters.transactionType)
                    && filtersRepository.getState().value.let { current ->
                        if (current?.amountRange != null
                            && current.amountRange != AmountRangeSubview.DEFAULT_RANGE
                        ) {
                            // Absolute values are compared, so debits and credits match alike. A
                            // zero upper bound means no ceiling: range (100, 0) keeps -250 and
                            // drops 50. A zero lower bound means no floor. Otherwise both ends are
                            // inclusive. == uses BigDecimal.equals, which also compares scale, so
                            // 0.00 is not treated as zero here.
                            if (activity.amount?.amountDouble != null) {
                                if (current.amountRange.second == BigDecimal.ZERO) {
                                    activity.amount.amountBigDecimal!!.abs() >= current.amountRange.first
                                } else if (current.amountRange.first == BigDecimal.ZERO) {
                                    activity.amount.amountBigDecimal!!.abs() <= current.amountRange.second
                                } else {
                                    activity.amount.amountBigDecimal!!.abs() >= current.amountRange.first
                                        && activity.amount.amountBigDecimal!!.abs() <= current.amountRange.second
                                }
                            } else false
                        } else true
                    }
                    && (currentFilters?.currency == null
                    || activity.amount?.currencyCode == currentFilters.currency!!.currencyCode)
            }
        }
    }

    fun getExportFileLiveData(): MutableLiveData<FileModel> =
        (repositories[TransferStatusRepository::class.qualifiedName] as TransferStatusRepository).transferExportFileLiveData

    fun getTemplateInfoLiveData(): MutableLiveData<TemplateInfoModel> =
        (repositories[AccountsRepository::class.qualifiedName] as AccountsRepository).transactionTemplateLiveData

    val transactionTemplateLiveData by lazy { MutableLiveData<Transaction?>() }

    @JvmField val selectedTransaction = lazy { transactionTemplateLiveData }

    val filterRepository get() = filtersRepository

    fun getTemplateInfo() = getTemplateInfoLiveData()

    /**
     * Returns the repository object itself. It throws if none is registered under that name.
     */
    val requestStatus get() = repositories[OnlineTransactionsRepository::class.qualifiedName]!!

    val resultLiveData get() = getExportFileLiveData()

    fun getExportFile() = getExportFileLiveData()

    /**
     * Refreshing is a full reload, which clears the list and refilters with the current state.
     */
    fun refresh() = loadActivities()

    fun cancelOnlineTransaction(transactionId: String, onCancelled: () -> Unit) =
        (repositories[OnlineTransactionsRepository::class.qualifiedName] as OnlineTransactionsRepository).cancelOnlineTransaction(transactionId, onCancelled)

    fun getTransactionTemplate(transactionId: String) =
        (repositories[AccountsRepository::class.qualifiedName] as AccountsRepository).getTransactionTemplate(transactionId)

    fun exportTransfer(transactionType: String, request: TransferExportRequest) =
        (repositories[TransferStatusRepository::class.qualifiedName] as TransferStatusRepository).exportTransfer(transactionType, request)
}
