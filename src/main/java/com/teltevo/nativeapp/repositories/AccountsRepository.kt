package com.teltevo.nativeapp.repositories

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import androidx.lifecycle.map
import com.teltevo.nativeapp.data.models.constants.AccountType
import com.teltevo.nativeapp.data.models.constants.AccountsRequestMode
import com.teltevo.nativeapp.data.models.requests.AccountsRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.ChangeAliasRequest
import com.teltevo.nativeapp.data.models.requests.RepeatTransactionRequest
import com.teltevo.nativeapp.data.models.requests.TransactionHistoryRequest
import com.teltevo.nativeapp.data.models.response.AccountDetailsResponse
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.AccountsResponse
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.DetailsModel
import com.teltevo.nativeapp.data.models.response.EstatementFileResponse
import com.teltevo.nativeapp.data.models.response.EstatementModel
import com.teltevo.nativeapp.data.models.response.FentetixResponse
import com.teltevo.nativeapp.data.models.response.FileModel
import com.teltevo.nativeapp.data.models.response.LoanInstallmentModel
import com.teltevo.nativeapp.data.models.response.LoanScheduleResponse
import com.teltevo.nativeapp.data.models.response.RepeatTransactionResponse
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel
import com.teltevo.nativeapp.data.models.response.TransactionsResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient

import retrofit2.Call
import retrofit2.Response

class AccountsRepository(
    application: Application
) : RequestStatusViewModel(application) {

    companion object {
        private val TAG = "AccountsRepository"
    }

    val accountsLiveData: MutableLiveData<List<AccountModel>> by lazy { MutableLiveData() }
    val originalAccountsLiveData: MutableLiveData<List<AccountModel>> by lazy { MutableLiveData() }

    // Accounts grouped by their account type, derived from accountsLiveData
    val accountsByTypeLiveData: LiveData<Map<AccountType, List<AccountModel>>> by lazy {
        // Recomputed each time accountsLiveData changes, so filtering or clearing the list also
        // changes this grouping.
        accountsLiveData.map { accounts -> accounts.groupBy { it.accountType } }
    }
    val loanScheduleLiveData: MutableLiveData<List<LoanInstallmentModel>> by lazy { MutableLiveData() }
    val accountDetailsLiveData: MutableLiveData<List<DetailsModel>> by lazy { MutableLiveData() }
    val accountHistoryLiveData: MutableLiveData<List<TransactionHistoryModel>> by lazy { MutableLiveData() }
    val accountFentetixList: MutableLiveData<List<EstatementModel>> by lazy { MutableLiveData() }
    val estatementFileLiveData: MutableLiveData<FileModel> by lazy { MutableLiveData() }
    val transactionTemplateLiveData: MutableLiveData<TemplateInfoModel> by lazy { MutableLiveData() }

    private val statementCalls = ArrayList<Call<ApiResponse<TransactionsResponse>>>()
    private val detailsCalls = ArrayList<Call<ApiResponse<AccountDetailsResponse>>>()

    fun getCustomerIds(): List<String> =
        SessionManager.getInstance().customers.map { it.id }

    fun getAccountTypeById(accountId: String): AccountType? {
        // Returns the first matching account's type, or null when the list is unset or no account
        // has this id; it searches only the current list, which may be filtered.
        accountsLiveData.value?.groupBy { account ->
            account.accountType
        }?.forEach { accountGroup ->
            accountGroup.value.forEach { account ->
                if (account.accountId == accountId) {
                    return accountGroup.key
                }
            }
        }
        Log.e(TAG, "Was not able to identify account type for given account id!!!")
        return null
    }

    /**
     * If an api call is pending, cancels all details api calls
     */
    fun cancelAllDetailsCalls(){
        // Cancelling a call that has already finished has no effect in Retrofit, so every stored
        // call can be cancelled without checking its state.
        detailsCalls.forEach { detailsCall ->
            detailsCall.cancel()
        }
        // Clearing after cancelling keeps the list from growing across screens and from cancelling
        // the same calls again.
        detailsCalls.clear()
    }

    /**
     * If an api call is pending, cancels all account statement api calls
     */
    fun cancelAllStatementCalls(){
        // Cancelling a call that has already finished has no effect in Retrofit, so every stored
        // call can be cancelled without checking its state.
        statementCalls.forEach { statementCall ->
            statementCall.cancel()
        }
        statementCalls.clear()
    }

    /**
     * Calls the backend api to change the alias of one specific account
     * @param accountId ID of the account that has to be updated
     * @param alias the new alias of the account
     */
    fun changeAccountAlias(accountId: String, alias: String){
        val aliasRequest = ChangeAliasRequest(accountId, alias)
        NettellerRestClient.instance
            .changeAccountAlias(BaseRequest(aliasRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this){
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    // The alias is changed on the object already held in accountsLiveData, so no
                    // fresh account list is fetched; if the account is not in the current
                    // (possibly filtered) list, nothing is updated locally.
                    findAccountById(accountId)?.liveValues?.alias = alias
                    // Reassigning the same list makes LiveData notify observers, so the alias
                    // changed in place on the account object is shown; without it the UI keeps the
                    // old alias.
                    accountsLiveData.value = accountsLiveData.value
                }
            })
    }

    /**
     * Clears the live data related to account details view
     */
    fun clearAccountDetailsLiveData(){
        // An empty list, not null, so observers clear their views instead of ignoring the value.
        accountDetailsLiveData.value = ArrayList()
    }

    /**
     * Clears the list of accounts
     */
    fun clearValues(){
        accountsLiveData.value = emptyList()
        originalAccountsLiveData.value = emptyList()
    }

    /**
     * Calls the backend to download an eStatement file
     * @param accountId the account's identifier bound to eStatement file
     * @param dateCode the month identifier for the statement file
     */
    fun downloadEstatmentFile(accountId: String, dateCode: String){
        NettellerRestClient.instance
            .getEstatement(accountId, dateCode)
            .enqueue(object : ApiRequestCallback<ApiResponse<EstatementFileResponse>>(this){
                override fun onSuccess(response: Response<ApiResponse<EstatementFileResponse>>) {
                    response.body()?.data?.let {
                        // A response with no data leaves the last file in place, so observers may
                        // still hold the previous download.
                        estatementFileLiveData.postValue(it.file)
                    }
                }
            })
    }

    /**
     * Filters through account names by word or character search
     * @param keyword the word or character user used to filter accounts
     */
    fun filterAccountNames(keyword: String){
        // An empty keyword restores the full unfiltered list; filtering always reads from
        // originalAccountsLiveData so that narrowing a search never loses accounts hidden by an
        // earlier keyword.
        if(keyword.isEmpty()) accountsLiveData.value = originalAccountsLiveData.value
        else {
            val filteredAccounts = mutableListOf<AccountModel>()
            originalAccountsLiveData.value?.forEach { account ->
                if(account.displayAccountAliasOrNumber?.contains(keyword, true) == true){
                    filteredAccounts.add(account)
                }
            }
            accountsLiveData.value = filteredAccounts
        }
    }

    /**
     * Search through list of accounts by id
     * @param accountId ID or the account that is being searched
     */
    fun findAccountById(accountId: String): AccountModel? =
        accountsLiveData.value?.firstOrNull { account ->
            account.accountId == accountId
        }

    /**
     * Calls the backend to get account's details
     * @param accountId the account's identifier bound to account details found through a call
     */
    fun getAccountDetails(accountId: String) {
        NettellerRestClient.instance
            .accountDetails(accountId).also { detailsCall ->
                detailsCalls.add(detailsCall)
            }
            .enqueue(object : ApiRequestCallback<ApiResponse<AccountDetailsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<AccountDetailsResponse>>) {
                    // This uses value, not postValue, so the callback must arrive on the main
                    // thread; a missing body sets the details to null.
                    accountDetailsLiveData.value = response.body()?.data?.accountDetails
                }
            })
    }

    /**
     * Calls the API to get list of accounts filtered by transaction type
     *
     * @param transactionType the type of transactions for which accounts are required.
     * @param onSuccess invoked if the call was completed successfully passing the resulting list
     *                  of accounts
     * @param onFinished invoked regardless of the success of the call
     */
    fun getAccounts(
        transactionType: String,
        mode: AccountsRequestMode? = null,
        onSuccess: ((List<AccountModel>) -> Unit)? = null,
        onFinished: (() -> Unit)? = null
    ) {
        NettellerRestClient.instance
            .accounts(
                functionalityCode = transactionType,
                body = BaseRequest(
                    data = AccountsRequest(
                        bankCustomers = getCustomerIds(),
                        mode = mode?.id
                    )
                )
            )
            .enqueue(object : ApiRequestCallback<ApiResponse<AccountsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<AccountsResponse>>) {
                    response.body()?.data?.accountList?.let {
                        // Unlike getAllAccounts, this result is handed only to the caller and is
                        // not stored in accountsLiveData or the session.
                        onSuccess?.invoke(it)
                    }
                }

                override fun onFinished() {
                    onFinished?.invoke()
                }
            })
    }

    /**
     * Calls the API to get list of all accounts
     *
     * @param onSuccess invoked if the call was completed successfully
     * @param onFinished invoked regardless of the success of the call
     */
    fun getAllAccounts(
        onSuccess: (() -> Unit)? = null,
        onFinished: (() -> Unit)? = null,
        transactionType: String = "FUNC020"
    ) {

        NettellerRestClient.instance
            .getAllAccounts(
                functionalityCode = transactionType,
                body = BaseRequest(data = AccountsRequest(getCustomerIds()))
            )
            .enqueue(object : ApiRequestCallback<ApiResponse<AccountsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<AccountsResponse>>) {
                    // A missing body, data or account list leaves every holder untouched and skips
                    // onSuccess, while onFinished still runs.
                    response.body()?.data?.accountList?.let {
                        // The session keeps its own copy of the accounts list, so other screens
                        // see it without going through this repository.
                        SessionManager.getInstance().setAccounts(it)
                        // Both lists receive the same result so that later filtering starts from
                        // the full set; postValue lets this run off the main thread, and the value
                        // lands on the main thread later.
                        accountsLiveData.postValue(it)
                        originalAccountsLiveData.postValue(it)
                        onSuccess?.invoke()
                    }
                }

                override fun onFinished() {
                    onFinished?.invoke()
                }
            })
    }

    /**
     * Calls the backend to get list of available eStatement files
     * @param accountId the account's identifier which the eStatement check will belong to
     */
    fun getFentetix(accountId: String){
        NettellerRestClient.instance
            .getFentetixList(accountId)
            .enqueue(object : ApiRequestCallback<ApiResponse<FentetixResponse>>(this){
                override fun onSuccess(response: Response<ApiResponse<FentetixResponse>>) {
                    response.body()?.data?.let { statements ->
                        statements.estatments?.let {accountStatements ->
                            accountFentetixList.postValue(accountStatements)
                        }
                    }
                }
            })
    }

    /**
     * Calls the backend to get loan's schedule
     * @param accountId the account's identifier bound to account schedule
     */
    fun getLoanSchedule(accountId: String){
        NettellerRestClient.instance
            .getLoanSchedule(accountId)
            .enqueue(object : ApiRequestCallback<ApiResponse<LoanScheduleResponse>>(this){
                override fun onSuccess(response: Response<ApiResponse<LoanScheduleResponse>>) {
                    response.body()?.data?.let {
                        // Posted even when the installment list is null, which clears what
                        // observers were showing.
                        loanScheduleLiveData.postValue(it.loanInstallments)
                    }
                }
            })
    }

    /**
     * Requests the account statement (list of transactions)
     *
     * @param accountId the id of the account for which transactions are requested
     * @param fromDate the date after which transactions are considered
     * @param toDate the date before which transactions are considered
     * @param transactionFilter how many of the latest transactions to fetch
     * @param onSuccess invoked if the call was completed successfully passing the resulting list
     *                  of transactions
     */
    fun getStatement(
        accountId: String,
        fromDate: String? = "",
        toDate: String? = "",
        transactionFilter: String? = "",
        onSuccess: (List<TransactionHistoryModel>) -> Unit
    ) {
        val transactionHistoryRequest = TransactionHistoryRequest(
            bankCustomers = if (accountId == "ALL") getCustomerIds() else null,
            accountId = accountId,
            fromDate = fromDate,
            toDate = toDate,
            numOfTransactions = transactionFilter
        )

        NettellerRestClient.instance
            .accountStatement(
                BaseRequest(
                    data = transactionHistoryRequest
                )
            ).also { statementCall ->
                statementCalls.add(statementCall)
            }
            .enqueue(object : ApiRequestCallback<ApiResponse<TransactionsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransactionsResponse>>) {
                    response.body()?.data?.transactionModels?.let {
                        // The list is posted to observers and also passed straight to onSuccess,
                        // so a caller gets it without observing.
                        accountHistoryLiveData.postValue(it)
                        onSuccess(it)
                    }
                }
            })
    }

    /**
     * Calls the backend to get transaction's template saved for recurrent transactions
     * @param transactionId the transaction's identifier bound to a template
     */
    fun getTransactionTemplate(transactionId: String){
        NettellerRestClient.instance
            .getTransactionTemplate(BaseRequest(data = RepeatTransactionRequest(transactionId)))
            .enqueue(object : ApiRequestCallback<ApiResponse<RepeatTransactionResponse>>(this){
                override fun onSuccess(response: Response<ApiResponse<RepeatTransactionResponse>>) {
                    response.body()?.data?.let {
                        // Posted even when the template is null; any response with data replaces
                        // the previous template.
                        transactionTemplateLiveData.postValue(it.template)
                    }
                }
            })
    }

    fun onBankCustomerChanged() {
        // Both lists are emptied first so observers and filtering do not show the previous
        // customer's accounts while the new request is in flight.
        accountsLiveData.postValue(listOf())
        originalAccountsLiveData.postValue(listOf())
        getAllAccounts()
    }
}
