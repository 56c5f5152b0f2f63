/*
 * Sends the two OTP requests. generateOtp creates an SCA challenge for a reference and reports it
 * through onScaReceived, then signals completion through onComplete. sendLoginOtp submits the
 * user's code together with that reference and calls onSuccess.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.LoginOTPRequest
import com.teltevo.nativeapp.data.models.requests.ScaRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.ScaResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class OtpRepository(application: Application) :
    RequestStatusViewModel(application) {

    fun generateOtp(
        referenceOtp: String,
        onScaReceived: ((sca: ScaResponse?) -> Unit)? = null,
        onComplete: (() -> Unit)? = null
    ) {
        NettellerRestClient.instance.createSca(BaseRequest(ScaRequest(referenceOtp))).enqueue(
            object : ApiRequestCallback<ApiResponse<ScaResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ScaResponse>>) {
                    // Unlike the other repositories, this passes the data even when it is null, so
                    // the receiver must handle a null ScaResponse.
                    onScaReceived?.invoke(response.body()?.data)
                }

                // onComplete is tied to the callback's onFinished hook, so it fires only under the
                // conditions that ApiRequestCallback invokes that hook.
                override fun onFinished() {
                    onComplete?.invoke()
                }
            })
    }

    fun sendLoginOtp(referenceOtp: String, otp: String, onSuccess: () -> Unit) {

        // LoginOTPRequest takes the otp first and the reference second, the reverse of this
        // method's parameter order.
        NettellerRestClient.instance.loginOTP(BaseRequest(LoginOTPRequest(otp,referenceOtp)))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
                override fun onSuccess(response: Response<ApiResponse<Any>>) {
                    onSuccess.invoke()
                }
            })


    }

}
