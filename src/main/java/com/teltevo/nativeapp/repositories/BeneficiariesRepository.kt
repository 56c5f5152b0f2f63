/*
 * Loads the beneficiaries available for a functionality and source account and publishes them
 * through a lazily created LiveData that screens observe. It also validates a single account
 * number and reports the result only through caller-supplied lambdas, keeping no state for it.
 * Both requests go through NettellerRestClient with an ApiRequestCallback bound to this view
 * model, and only the success hook is handled here.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.BeneficiaryValidationRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.BeneficiariesResponse
import com.teltevo.nativeapp.data.models.response.BeneficiaryModel
import com.teltevo.nativeapp.data.models.response.BeneficiaryValidationResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class BeneficiariesRepository(application: Application) : RequestStatusViewModel(application) {

    /**
     * Kotlin's default lazy mode is synchronized, so the first read of beneficiariesLiveData
     * creates exactly one instance, whether it comes from an observer or from the success
     * callback.
     */
    private val beneficiariesLazy = lazy(BeneficiariesLiveDataFactory)

    fun getBeneficiaries(functionalityCode: String, fromAccountId: String) {
        NettellerRestClient.instance
            .getBeneficiaries(functionalityCode, fromAccountId)
            .enqueue(object :
                ApiRequestCallback<ApiResponse<BeneficiariesResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<BeneficiariesResponse>>) {
                    // If the body or its data is null, nothing is assigned, and observers keep
                    // whatever list they last saw.
                    response.body()?.data?.let {
                        // Assigning value means calling setValue, which LiveData only allows on
                        // the main thread; QuaroFenRepository uses postValue instead.
                        beneficiariesLiveData.value = it.beneficiaries
                    }
                }
            })
    }

    fun validateBeneficiary(
        functionalityCode: String,
        accountNumber: String,
        onSuccess: (BeneficiaryValidationResponse?) -> Unit,
        onFinished: (() -> Unit)? = null
    ) {
        // An empty account number short-circuits: onSuccess(null) runs synchronously, no request
        // is sent and onFinished is never called, so callers that clear a loading state in
        // onFinished must also handle this path.
        if (accountNumber.isEmpty()) {
            onSuccess(null)
        } else {
            NettellerRestClient.instance
                .validateBeneficiary(functionalityCode, BaseRequest(BeneficiaryValidationRequest(accountNumber)))
                .enqueue(object :
                    ApiRequestCallback<ApiResponse<BeneficiaryValidationResponse>>(this) {
                    override fun onSuccess(response: Response<ApiResponse<BeneficiaryValidationResponse>>) {
                        // If the body or its data is null, onSuccess is not invoked from here at
                        // all.
                        response.body()?.data?.let {
                            onSuccess(it)
                        }
                    }

                    // Forwards the callback's completion hook to the optional caller lambda, which
                    // may be null.
                    override fun onFinished() {
                        onFinished?.invoke()
                    }
                })
        }
    }

    val beneficiariesLiveData: MutableLiveData<List<BeneficiaryModel>> by beneficiariesLazy
}
