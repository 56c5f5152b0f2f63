/*
 * Asks the open API to permit biometric login for this device, sending the stored customer device
 * id, the session's device id and the encrypted PIN. Nothing is sent, and neither callback fires,
 * when no activation data is stored. The reply's data goes to onSuccess, while onFailed is wired
 * to three separate hooks of the request callback.
 */
package com.teltevo.nativeapp.login.mvvm

import android.app.Application
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.PermitBiometricsLoginRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.PermitBiometricsLoginResponse
import com.teltevo.nativeapp.retrofit.OpenApiRestClient
import retrofit2.Call
import retrofit2.Response
import security.encrypt

class BiometricsRepository(application: Application) : RequestStatusViewModel(application) {
    fun permitBiometrics(pin: String, onSuccess: (PermitBiometricsLoginResponse) -> Unit, onFailed: () -> Unit) {
        SessionManager.getActivationData()?.let { activationData ->
            val customerDeviceId = activationData.customerDeviceId
            val deviceId = SessionManager.getInstance().deviceId
            val pinEncrypted = pin.encrypt()
            val permitBiometrics = PermitBiometricsLoginRequest(
                customerDeviceId,
                deviceId,
                pinEncrypted
            )
            OpenApiRestClient.instance
                .permitBiometrics(BaseRequest(permitBiometrics))
                .enqueue(object : ApiRequestCallback<ApiResponse<PermitBiometricsLoginResponse>>(this) {
                    // This hook invokes onFailed as well, independently of onFailure and onError.
                    override fun onFinished() {
                        onFailed.invoke()
                    }

                    // super runs first, so the base callback's own failure handling happens before
                    // the caller is told.
                    override fun onFailure(call: Call<ApiResponse<PermitBiometricsLoginResponse>>, t: Throwable) {
                        super.onFailure(call, t)
                        onFailed.invoke()
                    }

                    // Same ordering as onFailure: base error handling first, then onFailed.
                    override fun onError(call: Call<ApiResponse<PermitBiometricsLoginResponse>>, t: Throwable, message: String?) {
                        super.onError(call, t, message)
                        onFailed.invoke()
                    }

                    override fun onSuccess(response: Response<ApiResponse<PermitBiometricsLoginResponse>>) {
                        // A null body or null data means onSuccess is skipped, and this override
                        // does not call onFailed either.
                        response.body()?.data?.let { onSuccess(it) }
                    }
                })
        }
    }
}
