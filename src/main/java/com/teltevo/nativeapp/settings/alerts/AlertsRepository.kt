/*
 * Wraps two alert calls on the signed-in REST client. Each call reports through ApiRequestCallback
 * against this RequestStatusViewModel and then hands its result to the caller's lambdas.
 */
package com.teltevo.nativeapp.settings.alerts

import android.app.Application
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.Channel
import com.teltevo.nativeapp.data.models.requests.EditAlertRequest
import com.teltevo.nativeapp.data.models.response.AlertsResponse
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Call
import retrofit2.Response

/**
 * Loads the customer's alerts and saves the channels of one alert (an empty list turns it off).
 */
class AlertsRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * onSuccess fires only when the reply has both a body and data; otherwise the call ends
     * without telling the caller.
     */
    fun getAlerts(onSuccess: (AlertsResponse) -> Unit) {
        NettellerRestClient.instance.getAlerts()
            .enqueue(object : ApiRequestCallback<ApiResponse<AlertsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<AlertsResponse>>) {
                    response.body()?.data?.let { onSuccess(it) }
                }
            })
    }

    /**
     * Sends the alert id and its channel list inside a BaseRequest. Success is signalled without
     * reading the reply body, and onError may be null.
     */
    fun editAlert(alertId: String, channels: List<Channel>, onSuccess: () -> Unit, onError: (() -> Unit)?) {
        NettellerRestClient.instance.editAlert(BaseRequest(EditAlertRequest(alertId, channels)))
            .enqueue(object : ApiRequestCallback<ApiResponse<AlertsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<AlertsResponse>>) {
                    onSuccess()
                }

                override fun onError(call: Call<ApiResponse<AlertsResponse>>, t: Throwable, errorMessage: String?) {
                    // The base error handling runs before the caller's callback, and the callback
                    // is skipped when it is null.
                    super.onError(call, t, errorMessage)
                    onError?.invoke()
                }
            })
    }
}
