/*
 * Wraps the bill-payment REST calls of the shared client. Each call is enqueued with an
 * ApiRequestCallback bound to this RequestStatusViewModel and unwraps body().data, so a missing
 * body or missing data produces no result. Results leave either through LiveData (company list,
 * payment confirmation, payment completion) or through lambdas the caller supplies. Payment
 * branches on the request's confirm flag: an unconfirmed call stores OTP settings and posts
 * confirmation data, and a confirmed call posts completion data.
 */
package com.teltevo.nativeapp.main.transfers.bill_payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.biometric.SingleUseEvent
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveTransferTemplateRequest
import com.teltevo.nativeapp.data.models.requests.UtilityBillPaymentDebtRequest
import com.teltevo.nativeapp.data.models.requests.UtilityBillPaymentRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.OTPSettings
import com.teltevo.nativeapp.data.models.response.SaveTemplateResponse
import com.teltevo.nativeapp.data.models.response.TransferResponse
import com.teltevo.nativeapp.data.models.response.UtilityBillPaymentDebtResponse
import com.teltevo.nativeapp.data.models.response.UtilityCompaniesResponse
import com.teltevo.nativeapp.data.models.response.UtilityCompanyFieldsResponse
import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class BillPaymentRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Each LiveData is created on first access. The activity observes
     * utilityPaymentCompletionLiveData.
     */
    val utilityCompaniesLiveData by lazy { MutableLiveData<List<UtilityCompanyModel>?>() }
    val utilityPaymentConfirmationLiveData by lazy { MutableLiveData<TransferResponse?>() }
    val utilityPaymentCompletionLiveData by lazy { MutableLiveData<TransferResponse?>() }

    /**
     * Set only by an unconfirmed payment response and kept here for callers to read afterwards.
     */
    var transferOtpSettings: OTPSettings? = null

    fun executeUtilityBillPayment(
        request: UtilityBillPaymentRequest,
        callback: (() -> Unit)? = null
    ) =
        NettellerRestClient.instance.utilityBillPayment(BaseRequest(request)).enqueue(
            object : ApiRequestCallback<ApiResponse<TransferResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<TransferResponse>>) {
                    response.body()?.let { responseBody ->
                        responseBody.data?.let {
                            // With confirm true, only the completion LiveData is posted and the
                            // callback is not invoked. With confirm false, the OTP settings are
                            // stored, confirmation is posted and the callback runs. postValue
                            // delivers later, so the callback can run before observers see the
                            // confirmation.
                            if (request.confirm)
                                utilityPaymentCompletionLiveData.postValue(it)
                            else {
                                transferOtpSettings = it.otpSettings
                                utilityPaymentConfirmationLiveData.postValue(it)
                                callback?.invoke()
                            }
                        }
                    }
                }
            }
        )

    fun getUtilityCompanies(callback: ((List<UtilityCompanyModel>?) -> Unit)? = null) =
        NettellerRestClient.instance.getUtilityCompanies().enqueue(
            object : ApiRequestCallback<ApiResponse<UtilityCompaniesResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<UtilityCompaniesResponse>>) {
                    response.body()?.let { responseBody ->
                        responseBody.data?.let {
                            // The caller's callback runs before the LiveData is posted, and both
                            // receive the same list, which may be null.
                            callback?.invoke(it.utilityCompanies)
                            utilityCompaniesLiveData.postValue(it.utilityCompanies)
                        }
                    }
                }
            }
        )

    /**
     * onSuccess is called only when the response has both a body and data. Otherwise this method
     * gives the caller nothing.
     */
    fun getUtilityCompanyDebt(
        request: UtilityBillPaymentDebtRequest,
        onSuccess: (UtilityBillPaymentDebtResponse) -> Unit
    ) =
        NettellerRestClient.instance.utilityBillPaymentDebt(BaseRequest(request)).enqueue(
            object : ApiRequestCallback<ApiResponse<UtilityBillPaymentDebtResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<UtilityBillPaymentDebtResponse>>) {
                    response.body()?.let { responseBody ->
                        responseBody.data?.let {
                            onSuccess.invoke(it)
                        }
                    }
                }
            }
        )

    /**
     * Same unwrapping as the debt call, with the company id passed straight to the client.
     */
    fun getUtilityCompanyFields(
        companyId: String,
        onSuccess: (UtilityCompanyFieldsResponse) -> Unit
    ) = NettellerRestClient.instance.getUtilityCompanyFields(companyId).enqueue(
        object : ApiRequestCallback<ApiResponse<UtilityCompanyFieldsResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<UtilityCompanyFieldsResponse>>) {
                response.body()?.let { responseBody ->
                    responseBody.data?.let {
                        onSuccess.invoke(it)
                    }
                }
            }
        }
    )

    /**
     * transactionType is sent alongside the wrapped request. The callback fires only when the
     * response carries a success message, so a save without a message is silent.
     */
    fun saveTransferTemplate(
        transactionType: String,
        request: SaveTransferTemplateRequest,
        callback: ((SingleUseEvent<String>) -> Unit)? = null
    ) = NettellerRestClient.instance.saveTransferTemplate(
        transactionType,
        BaseRequest(request)
    ).enqueue(
        object : ApiRequestCallback<ApiResponse<SaveTemplateResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<SaveTemplateResponse>>) {
                response.body()?.let { responseBody ->
                    responseBody.data?.let {
                        it.successMessage?.let { message ->
                            callback?.invoke(SingleUseEvent(message))
                        }
                    }
                }
            }
        }
    )

}
