/*
 * Wraps the group-payment REST calls: listing, fetching, loading, deleting and saving groups, plus
 * a two-step transfer. Each method enqueues one asynchronous call through an ApiRequestCallback
 * bound to this view model. On success it either writes the response data into one of the LiveData
 * fields or passes it to a caller-supplied lambda. The transfer flow shares state across calls: a
 * call with confirm false stores the returned OTP settings and fills the confirmation LiveData,
 * and a later call with confirm true fills the completion LiveData.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.GroupPaymentTransferRequest
import com.teltevo.nativeapp.data.models.requests.LoadGroupPaymentRequest
import com.teltevo.nativeapp.data.models.requests.SaveGroupChangesRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentModel
import com.teltevo.nativeapp.data.models.response.GroupPaymentTemplateResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentTransferResponse
import com.teltevo.nativeapp.data.models.response.GroupPaymentsResponse
import com.teltevo.nativeapp.data.models.response.LoadGroupPaymentResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class GroupPaymentsRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Created on first access, and holds only the list from the latest successful
     * getAllGroupPayments, which replaces any earlier list instead of merging with it.
     */
    val groupPaymentsLiveData by lazy { MutableLiveData<List<GroupPaymentModel>>() }

    val transferConfirmationLiveData by
    lazy { MutableLiveData<GroupPaymentTransferResponse>() }

    val transferCompletionLiveData by
    lazy { MutableLiveData<GroupPaymentTransferResponse>() }

    /**
     * Written only by an unconfirmed transfer response; this class never resets it, so after the
     * confirming call it still holds the settings from the first step.
     */
    var transferOtpSettings: OTPSettings? = null

    fun getAllGroupPayments() {
        NettellerRestClient.instance.getAllGroupPayments()
            .enqueue(object : ApiRequestCallback<ApiResponse<GroupPaymentsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<GroupPaymentsResponse>>) {
                    // If the body or its data is null, the LiveData keeps its previous value and
                    // observers get nothing.
                    response.body()?.data?.let {
                        groupPaymentsLiveData.value = it.groups
                    }
                }
            })
    }

    /**
     * onDeleted runs on any success without looking at the body, unlike the fetch methods, which
     * need non-null data before calling back.
     */
    fun deleteGroupPayment(groupId: String, onDeleted: (() -> Unit)?) {
        NettellerRestClient.instance.deleteGroupPayment(groupId).enqueue(object :
            ApiRequestCallback<ApiResponse<Any>>(this) {
            override fun onSuccess(response: Response<ApiResponse<Any>>) {
                onDeleted?.invoke()
            }
        })
    }

    fun getGroupPayment(groupId: String,
                        onLoaded: ((groupPayment: GroupPaymentTemplateResponse) -> Unit)?) {
        // Takes the group id directly, while loadGroupPayment sends a full request object wrapped
        // in BaseRequest.
        NettellerRestClient.instance.getGroupPayment(groupId)
            .enqueue(
                object : ApiRequestCallback<ApiResponse<GroupPaymentTemplateResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<GroupPaymentTemplateResponse>>
                ) {
                    response.body()?.data?.let {
                        onLoaded?.invoke(it)
                    }
                }
            })
    }

    fun loadGroupPayment(
        request: LoadGroupPaymentRequest,
        onLoaded: ((res: LoadGroupPaymentResponse) -> Unit)?
    ) {
        NettellerRestClient.instance.loadGroupPayment(BaseRequest(request)).enqueue(
            object : ApiRequestCallback<ApiResponse<LoadGroupPaymentResponse>>(this) {

                override fun onSuccess(response: Response<ApiResponse<LoadGroupPaymentResponse>>
                ) {
                    // The callback is skipped when data is null, so a caller waiting on onLoaded
                    // gets no signal in that case.
                    response.body()?.data?.let { onLoaded?.invoke(it) }
                }

            })
    }

    fun saveGroupChanges(request : SaveGroupChangesRequest,onSaved: ((() -> Unit))?) {
        NettellerRestClient.instance.saveGroupChanges(BaseRequest(request)).enqueue(
            object : ApiRequestCallback<ApiResponse<Any>>(this){
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                     onSaved?.invoke()
                }
            })
    }

    fun groupPaymentTransfer(request : GroupPaymentTransferRequest){
        NettellerRestClient.instance.groupPaymentTransfer(BaseRequest(request)).enqueue(
            object : ApiRequestCallback<ApiResponse<GroupPaymentTransferResponse>>(this){
                override fun onSuccess(response: Response<ApiResponse<GroupPaymentTransferResponse>>
                ) {
                    response.body()?.data?.let {
                        // The request captured from the enclosing call chooses the target: confirm
                        // false publishes to transferConfirmationLiveData, and a repeat call with
                        // confirm true publishes to transferCompletionLiveData. Setting value
                        // directly requires the main thread.
                        if (request.confirm){
                            transferCompletionLiveData.value = it
                        }
                        else{
                            // Stored before publishing, so observers of the confirmation LiveData
                            // can already read transferOtpSettings when they are notified.
                            transferOtpSettings = it.otpSettings
                            transferConfirmationLiveData.value = it
                        }
                    }
                }
            })
    }
}
