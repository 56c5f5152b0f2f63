/*
 * Gives transfer screens access to the accounts, online transactions, transfer status and
 * templates repositories and exposes their LiveData under several names. The cancellation reply,
 * export file and transaction template LiveData are held by the repositories, while
 * repeatLiveData, resultLiveData and the template save result share one lazily created LiveData.
 */
package app.accounts

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.dashboard.details.MultiRepositoryViewModel
import app.dashboard.details.getRepository
import com.teltevo.nativeapp.data.models.response.FileModel
import com.teltevo.nativeapp.data.models.requests.SaveAsTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TransferExportRequest
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferStatusRepository
import com.teltevo.nativeapp.repositories.AccountsRepository
import com.teltevo.nativeapp.repositories.OnlineTransactionsRepository
import com.teltevo.nativeapp.repositories.TemplatesRepository

class TransferViewModel(application: Application) : MultiRepositoryViewModel(application, AccountsRepository::class, OnlineTransactionsRepository::class, TransferStatusRepository::class, TemplatesRepository::class) {

    object EmptyLiveDataFactory : Function0<MutableLiveData<Any?>> {
        override fun invoke(): MutableLiveData<Any?> {
            return MutableLiveData<Any?>()
        }
    }


    /**
     * One instance serves repeatLiveData, resultLiveData and saveAsTemplate, so an observer of any
     * of them sees values written through the others.
     */
    @JvmField val emptyLiveData = lazy(EmptyLiveDataFactory)

    /**
     * The reply to a cancellation, kept by the online transactions repository.
     */
    val cancelLiveData: MutableLiveData<String>
        get() = getRepository<OnlineTransactionsRepository>().onlineTransactionCancellationLiveData

    /**
     * The events forwarded by PostLiveDataAction.
     */
    val repeatLiveData: MutableLiveData<Any?>
        get() = emptyLiveData.value

    fun resultLiveData(): MutableLiveData<Any?> = emptyLiveData.value


    fun cancelTransaction(transactionId: String?, transactionCreator : ()->Unit) {
        // A null id does nothing; otherwise transactionCreator is handed to the repository with
        // the id.
        transactionId?.let {
            val transactionRepository: OnlineTransactionsRepository = getRepository<OnlineTransactionsRepository>()
            transactionRepository?.cancelOnlineTransaction(transactionId,transactionCreator)
        }
    }

    fun getExportFileLiveData(): MutableLiveData<FileModel> {
        val transferStatusRepository: TransferStatusRepository = getRepository<TransferStatusRepository>()
        return transferStatusRepository.transferExportFileLiveData
    }

    fun requestTransactionTemplate(templateId: String) {
        val accountsRepository: AccountsRepository = getRepository<AccountsRepository>()
        accountsRepository.getTransactionTemplate(templateId)
    }

    /**
     * Both transactionTemplateLiveData and templateInfo return this LiveData, which
     * requestTransactionTemplate and processTransaction fill through the accounts repository.
     */
    fun getTransactionTemplateLiveData2(): MutableLiveData<TemplateInfoModel> {
        val accountsRepository: AccountsRepository = getRepository<AccountsRepository>()
        return accountsRepository.transactionTemplateLiveData
    }

    /**
     * Alias of cancelLiveData, so it carries the cancellation reply.
     */
    val transactionLiveData get() = cancelLiveData

    val statusLiveData get() = getLoadingLiveData()

    val transactionTemplateLiveData get() = getTransactionTemplateLiveData2()

    val templateInfo get() = getTransactionTemplateLiveData2()

    fun getDownloadLiveData() = getExportFileLiveData()

    /**
     * Forwards to requestTransactionTemplate, treating the id as a template id.
     */
    fun processTransaction(transactionId: String) = requestTransactionTemplate(transactionId)

    fun exportTransfer(transactionType: String, request: TransferExportRequest) =
        getRepository<TransferStatusRepository>().exportTransfer(transactionType, request)

    /**
     * The callback's value is written with setValue, which LiveData accepts only on the main
     * thread.
     */
    fun saveAsTemplate(request: SaveAsTemplateRequest) =
        getRepository<TemplatesRepository>().saveAsTemplate(request) { emptyLiveData.value.value = it }
}
