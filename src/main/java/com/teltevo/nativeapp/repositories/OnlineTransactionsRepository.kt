/*
 * Fetches and acts on the session customers' online transactions: activity history, pending
 * authorizations, cancellation, and the two-step approve/reject of pending items. Each method
 * first calls clearPreviousRequestStatus, then enqueues one REST call whose results go to LiveData
 * fields, caller lambdas, or both. Requests scoped to customers take their ids from SessionManager
 * through getCustomerIds, which runs synchronously before the call is enqueued.
 * pendingAuthorizationAction follows the same pattern as group transfers: a call with confirm
 * false stores OTP settings and publishes a confirmation, and a call with confirm true publishes
 * the completion.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.ActivityRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.CancelTransactionRequest
import com.teltevo.nativeapp.data.models.requests.PendingAuthorizationActionRequest
import com.teltevo.nativeapp.data.models.requests.PendingAuthorizationsRequest
import com.teltevo.nativeapp.data.models.response.ActivitiesResponse
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationActionResponse
import com.teltevo.nativeapp.data.models.response.PendingAuthorizationResponse
import com.teltevo.nativeapp.data.models.response.PendingTransactionModel
import com.teltevo.nativeapp.data.models.response.TransactionModel
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import org.koin.core.component.KoinComponent
import retrofit2.Response

class OnlineTransactionsRepository(application: Application) : RequestStatusViewModel(application),
    KoinComponent {
    val pendingTransactionsLiveData by
    lazy { MutableLiveData<List<PendingTransactionModel>>() }

    /**
     * Carries the HTTP status message of the cancel response, not any body content.
     */
    val onlineTransactionCancellationLiveData by
    lazy { MutableLiveData<String>() }

    val pendingAuthActionsConfirmationsLiveData by
    lazy { MutableLiveData<PendingAuthorizationActionResponse>() }

    val pendingAuthActionsCompletedLiveData by
    lazy { MutableLiveData<PendingAuthorizationActionResponse>() }

    val accountOnlineTransactionsLiveData by
    lazy { MutableLiveData<List<TransactionModel>>() }

    var pendingAuthOtpSettings: OTPSettings? = null

    fun cancelOnlineTransaction(transactionId: String, onCancelled: (() -> Unit)? = null) {
        clearPreviousRequestStatus()
        NettellerRestClient.instance.cancelOnlineTransaction(BaseRequest(
            CancelTransactionRequest(transactionId))).enqueue(
            object : ApiRequestCallback<ApiResponse<Any>>(this) {
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    // Response.message() is the HTTP reason phrase, for example "OK". postValue is
                    // used here, unlike the setValue calls elsewhere in this class.
                    onlineTransactionCancellationLiveData.postValue(response.message())
                    onCancelled?.invoke()
                }
            })
    }

    /**
     * amount is sent as numOfTransactions and productId as accountId. Every filter left null is
     * passed through as null.
     */
    fun getActivities(
        productId: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        amount: String? = null,
        onSuccess: ((List<TransactionModel>) -> Unit),
    ) {
        clearPreviousRequestStatus()
        NettellerRestClient.instance.getActivities(
            BaseRequest(
                ActivityRequest(
                    bankCustomers = getCustomerIds(),
                    accountId = productId,
                    fromDate = fromDate,
                    toDate = toDate,
                    numOfTransactions = amount
                )
            )
        ).enqueue(object : ApiRequestCallback<ApiResponse<ActivitiesResponse>>(this) {
            override fun onSuccess(
                response: Response<ApiResponse<ActivitiesResponse>>) {
                val transactions = response.body()?.data?.activities
                // A null data or activities list skips both the LiveData update and onSuccess.
                transactions?.let {
                    accountOnlineTransactionsLiveData.value = it
                    onSuccess.invoke(it)
                }
            }

            // onFinished runs only when the call fails, so the caller then gets an empty list.
            override fun onFinished() {
                onSuccess.invoke(emptyList())
            }
        })
    }

    fun getPendingTransactions(
        filter: String? = null,
        onSuccess: ((data: PendingAuthorizationResponse) -> Unit)? = null,
        onNoResults: (() -> Unit)? = null
    ) {
        clearPreviousRequestStatus()
        // filter becomes the accountId of the request. A null filter is sent as null.
        NettellerRestClient.instance.getPendingAuthorizations(
            BaseRequest(
                PendingAuthorizationsRequest(
                    bankCustomers = getCustomerIds(),
                    accountId = filter
                )
            )
        ).enqueue(
            object : ApiRequestCallback<ApiResponse<PendingAuthorizationResponse>>(this) {
                override fun onSuccess(
                    response: Response<ApiResponse<PendingAuthorizationResponse>>) {
                    // Data with an empty activities list calls onNoResults and leaves
                    // pendingTransactionsLiveData untouched. Null data calls neither callback.
                    response.body()?.data?.let { data ->
                        // check if the response contains data
                        if (data.activities.isNotEmpty()) {
                            pendingTransactionsLiveData.postValue(data.activities)
                            onSuccess?.invoke(data)
                        } else {
                            onNoResults?.invoke()
                        }
                    }
                }

                // onFinished runs only when the request fails, which counts as no results too.
                override fun onFinished() {
                    onNoResults?.invoke()
                }
            })
    }

    fun pendingAuthorizationAction(request: PendingAuthorizationActionRequest) {
        clearPreviousRequestStatus()

        // Clearing at the start of a new first step means that while the request is pending, or if
        // it fails, no settings from an earlier flow remain.
        if (!request.confirm) {
            pendingAuthOtpSettings = null
        }

        NettellerRestClient.instance.pendingAuthorizationAction(BaseRequest(request)).enqueue(
            object : ApiRequestCallback<ApiResponse<PendingAuthorizationActionResponse>>(this) {
                override fun onSuccess(
                    response: Response<ApiResponse<PendingAuthorizationActionResponse>>) {
                    response.body()?.data?.let {
                        // The captured request picks the output: confirm true goes to the
                        // completed LiveData, otherwise the OTP settings are stored before the
                        // confirmations LiveData is set.
                        if (request.confirm) {
                            pendingAuthActionsCompletedLiveData.value = it
                        } else {
                            pendingAuthOtpSettings = it.otpSettings
                            pendingAuthActionsConfirmationsLiveData.value = it
                        }
                    }
                }
            })
    }

    /**
     * Provides the ids of the session's customers, to be included in the request to the api
     */
    fun getCustomerIds(): List<String> {
        // An empty customers list yields an empty id list, which is sent as is. The exception
        // fires only when SessionManager.instance is null.
        return SessionManager.instance?.let { manager ->
            manager.customers.map { it.id }
        }?: throw IllegalStateException("Must call init() method in your application")
    }
}
