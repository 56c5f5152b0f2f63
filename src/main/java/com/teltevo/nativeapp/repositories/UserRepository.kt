/*
 * Loads and caches data about the signed-in user, reading customer ids from SessionManager and
 * writing results back to it where relevant. It fetches the dashboard, user details, bank
 * customers, loyalty balance and welcome messages, and saves a default quick-pay account. Every
 * request is enqueued with a callback bound to this view model. Most of them act only when the
 * response carries a non-null data payload. Results land in lazily created LiveData. The dashboard
 * is also cached in memory, so repeated getDashboard calls skip the network until the cache is
 * cleared or a refresh is forced.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.DashboardRequest
import com.teltevo.nativeapp.data.models.requests.QuickPayDefaultAccountRequest
import com.teltevo.nativeapp.data.models.requests.UserDetailsRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.BankCustomer
import com.teltevo.nativeapp.data.models.response.BankCustomerResponse
import com.teltevo.nativeapp.data.models.response.DashboardModel
import com.teltevo.nativeapp.data.models.response.DashboardResponse
import com.teltevo.nativeapp.data.models.response.LoyaltyPointsResponse
import com.teltevo.nativeapp.data.models.response.UserDetails
import com.teltevo.nativeapp.data.models.response.UserDetailsResponse
import com.teltevo.nativeapp.data.models.response.WelcomeMessagesResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class UserRepository(application: Application): RequestStatusViewModel(application) {

    /**
     * Throws IllegalStateException if the session singleton is null. The returned list may be
     * empty, which getDashboard treats as a reason to force logout.
     */
    fun getCustomerIds(): List<String> {
        return checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
            .customers.map { it.id }
    }

    /**
     * In-memory cache read by getDashboard and written only through the dashboardData setter.
     */
    private var dashboard: DashboardModel? = null

    /**
     * A non-null model is also copied into the session's loggedIn field, via its isShortcutsActive
     * flag, and posted to dashboardLiveData. Setting null only clears the cache and leaves the
     * session and LiveData untouched.
     */
    var dashboardData: DashboardModel?
        get() = dashboard
        set(value) {
            dashboard = value
            value?.let {
                val session = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                session.loggedIn = value.isShortcutsActive
                // postValue hands the model to the main thread asynchronously, so observers see it
                // after this setter returns.
                dashboardLiveData.postValue(it)
            }
        }

    fun clearValues() {
        // The setter skips LiveData for null, which is why the LiveData fields are reset
        // explicitly below. These setValue calls require clearValues to run on the main thread.
        dashboardData = null
        dashboardLiveData.value = null
        bankCustomersLiveData.value = null
        userDetails.value = null
    }

    val dashboardLiveData: MutableLiveData<DashboardModel> by lazy { MutableLiveData<DashboardModel>() }
    val bankCustomersLiveData: MutableLiveData<HashSet<BankCustomer>?> by lazy { MutableLiveData<HashSet<BankCustomer>?>() }
    val loyaltyPointsLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    val userDetails: MutableLiveData<UserDetails?> by lazy { MutableLiveData<UserDetails?>() }
    val welcomeMessagesLiveData: MutableLiveData<List<String>?> by lazy { MutableLiveData<List<String>?>() }

    fun getAndUpdateUserDetails(onUpdated: (() -> Unit)? = null) {
        val customerIds = getCustomerIds()
        NettellerRestClient.instance.getUserDetails(BaseRequest(UserDetailsRequest(customerIds, null))).enqueue(object : ApiRequestCallback<ApiResponse<UserDetailsResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<UserDetailsResponse>>) {
                response.body()?.data?.let { response ->
                    val session = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                    // The session is updated before the LiveData post and before onUpdated, so the
                    // callback can already read session.userDetails.
                    session.userDetails = response.userDetails
                    userDetails.postValue(response.userDetails)
                    onUpdated?.invoke()
                }
            }
        })
    }

    fun getBankCustomers(onCustomers: ((Set<BankCustomer>?) -> Unit)? = null, onComplete: (() -> Unit)? = null) {
        NettellerRestClient.instance.getBankCustomers().enqueue(object : ApiRequestCallback<ApiResponse<BankCustomerResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<BankCustomerResponse>>) {
                response.body()?.data?.let { response ->
                    val customerSet = HashSet(response.bankCustomers)
                    onCustomers?.invoke(customerSet)
                    val session = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
                    session.allcustomers = customerSet
                    bankCustomersLiveData.postValue(customerSet)
                }
            }

            // In this method onComplete is reached only through onFinished, never from onSuccess.
            override fun onFinished() {
                // Runs only when the call fails.
                onComplete?.invoke()
            }
        })
    }

    fun getDashboard(forceRefresh: Boolean = false, onDashboard: ((DashboardModel?) -> Unit)? = null) {
        // Serve the cached dashboard unless a refresh is forced
        if (!forceRefresh && dashboard != null) {
            // Example: after one successful fetch, getDashboard() returns the cache synchronously
            // with no request. getDashboard(forceRefresh = true) goes to the network again.
            dashboard.let {
                onDashboard?.invoke(it)
            }
            return
        }
        val customerIds = getCustomerIds()
        // With no customer ids, no request is sent and onDashboard is not called. Instead the
        // shared shouldForceLogout flag is set through setValue, which must happen on the main
        // thread.
        if (customerIds.isEmpty()) {
            NettellerRestClient.shouldForceLogout.value = true
            return
        }
        NettellerRestClient.instance.getDashboard(BaseRequest(DashboardRequest(customerIds))).enqueue(object : ApiRequestCallback<ApiResponse<DashboardResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<DashboardResponse>>) {
                response.body()?.data?.let { response ->
                    dashboardData = response.dashboard
                    onDashboard?.invoke(response.dashboard)
                }
            }
        })
    }

    fun getLoyaltyBalance() {
        NettellerRestClient.instance.getLoyaltyBalance().enqueue(object : ApiRequestCallback<ApiResponse<LoyaltyPointsResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<LoyaltyPointsResponse>>) {
                // Unlike the postValue calls above, setValue here is main-thread only and notifies
                // observers immediately.
                response.body()?.data?.let { response ->
                    loyaltyPointsLiveData.value = response.loyaltyPoints
                }
            }
        })
    }

    fun getWelcomeMessages() {
        NettellerRestClient.instance.getWelcomeMessages().enqueue(object : ApiRequestCallback<ApiResponse<WelcomeMessagesResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<WelcomeMessagesResponse>>) {
                response.body()?.data?.let { response ->
                    welcomeMessagesLiveData.value = response.messages
                }
            }
        })
    }

    fun saveQuickPayDefaultAccount(accountId: String, onSaved: (() -> Unit)? = null) {
        NettellerRestClient.instance.saveQuickPayDefaultAccount(BaseRequest(QuickPayDefaultAccountRequest(accountId))).enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
            override fun onSuccess(response: Response<ApiResponse<Any>>) {
                // With no body check, any onSuccess triggers onSaved, and nothing is cached
                // locally.
                onSaved?.invoke()
            }
        })
    }

}
