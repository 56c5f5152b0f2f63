/*
 * Base view model for transfer screens that routes server transfer responses into two lazily built
 * LiveData streams, one for the confirmation step and one for completion, and saves transfer
 * templates. Subclasses supply executeTransfer. postTransferResponse is the single entry point
 * that feeds both streams. Confirmation responses also leave their OTP settings in
 * transferOtpSettings for the later OTP step.
 */
package com.teltevo.nativeapp.main.transfers.abstract_transfer

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.SaveTemplateResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import app.biometric.SingleUseEvent
import app.requests.RequestStatusViewModel
import retrofit2.Response

abstract class TransferRepository(application: Application) :
    RequestStatusViewModel(application) {
    fun getTransferCompletionLiveData(): MutableLiveData<TransferResponse> = completionLiveData
    fun getTransferConfirmationLiveData(): MutableLiveData<TransferResponse> = confirmationLiveData
    abstract fun executeTransfer(request: BaseRequest<*>)
    /**
     * Overwritten by every confirmation response, and set to null when that response carries no
     * OTP settings.
     */
    var transferOtpSettings: OTPSettings? = null

    /**
     * Created on first access by the stateless factory object, so the getter and
     * postTransferResponse share one instance.
     */
    private val confirmationLiveData: MutableLiveData<TransferResponse> by lazy(
        ConfirmationLiveDataFactory
    )

    private object ConfirmationLiveDataFactory : () -> MutableLiveData<TransferResponse> {
        override fun invoke(): MutableLiveData<TransferResponse> = MutableLiveData()
    }

    fun saveTransferTemplate(
        transactionType: String,
        request: SaveTransferTemplateRequest,
        callback: ((SingleUseEvent<String>) -> Unit)? = null
    ) {
        // The callback fires only when the response body has a non-null successMessage; otherwise
        // the caller hears nothing.
        NettellerRestClient.instance.saveTransferTemplate(transactionType, BaseRequest(request))
            .enqueue(object : ApiRequestCallback<ApiResponse<SaveTemplateResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<SaveTemplateResponse>>) {
                    response.body()?.data?.successMessage?.let { callback?.invoke(SingleUseEvent(it)) }
                }
            })
    }

    private val completionLiveData: MutableLiveData<TransferResponse> by lazy(
        CompletionLiveDataFactory
    )

    private object CompletionLiveDataFactory : () -> MutableLiveData<TransferResponse> {
        override fun invoke(): MutableLiveData<TransferResponse> = MutableLiveData()
    }

    fun postTransferResponse(transferResponse: TransferResponse, isCompletion: Boolean) {
        // Uses value, so it must run on the main thread. For example, isCompletion=true updates
        // only the completion stream and leaves transferOtpSettings untouched.
        if (isCompletion) completionLiveData.value = transferResponse
        else {
            transferOtpSettings = transferResponse.otpSettings
            confirmationLiveData.value = transferResponse
        }
    }
}
