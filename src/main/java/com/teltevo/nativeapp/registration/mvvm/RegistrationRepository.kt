/*
 * Wraps the validate, start and confirm registration calls, each in a BaseRequest, and publishes
 * each result to its own LiveData for the registration screen. Every callback is an
 * ApiRequestCallback given this RequestStatusViewModel. The three calls do not depend on each
 * other, so any ordering is left to the caller. Values are assigned with value, so each callback
 * must run on the main thread.
 */
package com.teltevo.nativeapp.registration.mvvm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationConfirmRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationRequest
import com.teltevo.nativeapp.data.models.requests.RegistrationValidateRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.RegistrationResponse
import com.teltevo.nativeapp.data.models.response.RegistrationValidateResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient

import api.ApiRequestCallback
import app.requests.RequestStatusViewModel

import retrofit2.Response

class RegistrationRepository(
    application: Application
)  : RequestStatusViewModel(application) {

    /**
     * All four LiveData are created on first access, and the same instance is kept for later
     * access.
     */
    val otpSettingsLiveData by lazy { MutableLiveData<OTPSettings>() }

    val userValidationLiveData by lazy { MutableLiveData<RegistrationValidateResponse>() }

    val registrationConfirmedLiveData by lazy { MutableLiveData<Boolean>() }

    val startRegistrationFailedLiveData by lazy { MutableLiveData<Boolean>() }

    fun validate(request: RegistrationValidateRequest) {
        val registrationValidateRequest = BaseRequest(request)
        NettellerRestClient.instance.registrationValidate(registrationValidateRequest)
            .enqueue(object : ApiRequestCallback<ApiResponse<RegistrationValidateResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<RegistrationValidateResponse>>) {
                    // A null body or data leaves the LiveData untouched, so observers get nothing.
                    response.body()?.data?.let { userValidationLiveData.value =  it }
                }
            })
    }

    fun startRegistration(request: RegistrationRequest) {
        val registrationRequest = BaseRequest(request)
        NettellerRestClient.instance.startRegistration(registrationRequest)
            .enqueue(object : ApiRequestCallback<ApiResponse<RegistrationResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<RegistrationResponse>>) {
                    // Only the OTP settings are kept from the response.
                    response.body()?.data?.let {otpSettingsLiveData.value = it.otpSettings }
                }

                // This runs only when the call fails.
                override fun onFinished() {
                    // Set to true on every call of onFinished and never reset here, so an observer
                    // that subscribes again receives true again.
                    startRegistrationFailedLiveData.value = true
                }
            })
    }

    fun confirmRegistration(request: RegistrationConfirmRequest) {
        val registrationConfirmRequest = BaseRequest(request)
        NettellerRestClient.instance.registrationConfirm(
            registrationConfirmRequest
        ).enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
            override fun onSuccess(response: Response<ApiResponse<Any>>) {
                // The response body is ignored, and any success publishes true.
                registrationConfirmedLiveData.value = true
            }
        })
    }
}
