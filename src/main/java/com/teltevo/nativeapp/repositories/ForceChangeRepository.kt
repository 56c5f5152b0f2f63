/*
 * Wraps two stateless REST calls for forced messages. getForcedMessage loads the pending message
 * text and hands it to a callback, and acceptForceMessages records acceptance and then calls back.
 * Results reach the caller only through the passed lambdas, which run from the request callback's
 * success hook.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.ForceMessageResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class ForceChangeRepository(application: Application) : RequestStatusViewModel(application) {
    fun getForcedMessage(onSuccess: (String) -> Unit) {
        NettellerRestClient.instance
            .getForcedMessages()
            .enqueue(object :
                ApiRequestCallback<ApiResponse<ForceMessageResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ForceMessageResponse>>) {
                    response.body()?.data?.let {
                        // The callback fires only when the body, its data and forcedMessages are
                        // all non-null; otherwise the caller hears nothing from this method.
                        it.forcedMessages?.let { message ->
                            onSuccess(message)
                        }
                    }
                }
            })
    }

    fun acceptForceMessages(onSuccess: () -> Unit) {
        NettellerRestClient.instance
            .acceptForceMessages()
            .enqueue(object :
                ApiRequestCallback<ApiResponse<Any>>(this) {
                // Success is signalled without inspecting the response body.
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    onSuccess()
                }
            })
    }
}
