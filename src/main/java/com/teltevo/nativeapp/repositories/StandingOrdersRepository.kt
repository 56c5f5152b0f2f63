/*
 * Runs standing-order REST calls for listing, cancelling and amending, and calls
 * clearPreviousRequestStatus before enqueuing each request. Listing results go both to an optional
 * lambda and to LiveData. Amending is a two-step flow keyed on request.confirm: the unconfirmed
 * call stores the returned OTP settings and publishes a confirmation, and the confirmed call
 * publishes the completion.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.AmendStandingOrderRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.CancelStandingOrderRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionModel
import com.teltevo.nativeapp.data.models.response.ScheduledTransactionResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import org.koin.core.component.KoinComponent
import retrofit2.Response

class StandingOrdersRepository(application: Application) : RequestStatusViewModel(application), KoinComponent {
    /**
     * getStandingOrders posts to this. amendStandingOrder writes to one of the two
     * TransferResponse holders below, depending on request.confirm.
     */
    val standingOrdersLiveData by lazy { MutableLiveData<List<ScheduledTransactionModel>?>() }
    val standingOrderConfirmationLiveData by lazy { MutableLiveData<TransferResponse?>() }
    val amendStandingOrderCompletionLiveData by lazy { MutableLiveData<TransferResponse?>() }

    /**
     * Holds the OTP settings from the last unconfirmed amend for the later confirm request. It is
     * written only in amendStandingOrder and never cleared in this class.
     */
    var standingOrderOtpSettings: OTPSettings? = null

    fun cancelStandingOrder(request: CancelStandingOrderRequest, onSuccess: ((TransferResponse) -> Unit)? = null) {
        clearPreviousRequestStatus()

        NettellerRestClient.instance.cancelStandingOrder(BaseRequest(request))
            .enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    response.body()?.data?.let { onSuccess?.invoke(it) }
                }
            })
    }

    fun getStandingOrders(accountId: String, onSuccess: ((List<ScheduledTransactionModel>) -> Unit)? = null) {
        clearPreviousRequestStatus()

        NettellerRestClient.instance.getStandingOrders(accountId)
            .enqueue(object : ApiRequestCallback<ApiResponse<ScheduledTransactionResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ScheduledTransactionResponse>>) {
                    response.body()?.data?.let {
                        it.scheduledTransactions?.let { list ->
                            standingOrdersLiveData.postValue(list)
                            onSuccess?.invoke(list)
                        }
                    }
                }
            })
    }

    fun amendStandingOrder(request: AmendStandingOrderRequest) {
        clearPreviousRequestStatus()

        NettellerRestClient.instance.amendStandingOrder(BaseRequest(request))
            .enqueue(object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    // With confirm true this is the OTP-confirmed result. With confirm false it is
                    // the first step, whose OTP settings are kept for the confirming call.
                    response.body()?.data?.let {
                        //this is for otp confirmation
                        if(request.confirm) {
                            amendStandingOrderCompletionLiveData.value = it
                        } else {
                            //store value for otp confirmation request
                            //DO NOT CLEAR VALUE AFTER DISPLAYING MESSAGE!!
                            standingOrderOtpSettings = it.otpSettings
                            standingOrderConfirmationLiveData.value = it
                        }
                    }
                }
            })
    }
}
