/*
 * Drives device activation in two calls against two REST clients. validateUser checks a user id
 * and an encrypted password, and captures a reference OTP from the returned configuration.
 * activate then sends the user id, the OTP, the optional encrypted values and that captured
 * reference. The reference OTP is the only state carried between the two calls, so validateUser is
 * expected to complete before activate. A successful activation stores the returned data in the
 * session manager, together with the user id, before handing it to the caller.
 */
package com.teltevo.nativeapp.login.mvvm

import android.app.Application
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.ActivateRequest
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.ValidateUserRequest
import com.teltevo.nativeapp.data.models.response.ActivationModel
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.AppConfigurationsModel
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import com.teltevo.nativeapp.retrofit.OpenApiRestClient
import retrofit2.Response
import security.encrypt

class ActivationRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Starts empty and is overwritten only by a non-empty reference from validateUser, so a later
     * empty reply keeps the earlier value; activate sends whatever is held at the time.
     */
    var referenceOtp: String? = ""

    fun activate(userId: String, otp: String, extraValue1: String? = null, extraValue2: String? = null, onSuccess: (ActivationModel) -> Unit) {
        // The two optional values are encrypted only when present; a null argument stays null in
        // the request.
        val activateRequest =
            ActivateRequest(
                userId = userId,
                pin = extraValue1?.encrypt(),
                confirmPin = extraValue2?.encrypt(),
                otp = otp,
                referenceOtp = referenceOtp
            )
        NettellerRestClient.instance
            .activate(BaseRequest(activateRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<ActivationModel>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ActivationModel>>) {
                    // Runs only when both body and data are non-null; otherwise nothing is stored
                    // in the session and onSuccess is not called.
                    response.body()?.data?.let {
                        SessionManager.getInstance().setActivationData(it, userId)
                        onSuccess(it)
                    }
                }
            })
    }

    fun validateUser(userId: String, password: String, onCompleted: (AppConfigurationsModel) -> Unit) {
        val validateUserRequest = ValidateUserRequest(
            userId = userId,
            password = password.encrypt()
        )
        OpenApiRestClient.instance
            .validateUser(BaseRequest(validateUserRequest))
            .enqueue(object : ApiRequestCallback<ApiResponse<AppConfigurationsModel>>(this) {
                override fun onSuccess(response: Response<ApiResponse<AppConfigurationsModel>>) {
                    // As in activate, a missing body or data means onCompleted is never called and
                    // referenceOtp keeps its value.
                    response.body()?.data?.let {
                        if (it.otpSettings?.referenceOtp.isNullOrEmpty().not()) {
                            referenceOtp = it.otpSettings?.referenceOtp
                        }
                        onCompleted(it)
                    }
                }
            })
    }

}
