/*
 * Fetches a system reference list of the given type and passes the response data to an optional
 * lambda. The request is enqueued asynchronously, with this repository passed to
 * ApiRequestCallback.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.SystemReferenceResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class SystemRepository(application: Application) : RequestStatusViewModel(application) {
    fun getSystemReference(referenceType: String, onSuccess: ((SystemReferenceResponse) -> Unit)? = null) {
        NettellerRestClient.instance.getSystemReference(referenceType)
            .enqueue(object : ApiRequestCallback<ApiResponse<SystemReferenceResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<SystemReferenceResponse>>) {
                    // The lambda runs only when it is non-null and the body has data. Otherwise
                    // nothing is reported to the caller.
                    response.body()?.data?.let {
                        onSuccess?.invoke(it)
                    }
                }
            })
    }

}
