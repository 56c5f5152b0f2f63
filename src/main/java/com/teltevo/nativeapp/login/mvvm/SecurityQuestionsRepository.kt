/*
 * Loads the list of security questions and submits the user's chosen answers, publishing both
 * outcomes through LiveData instead of callbacks. Observers of questionsLiveData receive the
 * response data, and questionSetUpSuccessfully is set only after the server accepts a set-up
 * request.
 */
package com.teltevo.nativeapp.login.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SetUpSecurityQuestionsRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.SecurityQuestionsResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class SecurityQuestionsRepository(application: Application) : RequestStatusViewModel(application) {


    /**
     * May receive null when the response has no body or data, so observers must handle an empty
     * value.
     */
    val questionsLiveData = MutableLiveData<SecurityQuestionsResponse?>()

    /**
     * Only ever posted true; a failed set-up leaves it unchanged.
     */
    val questionSetUpSuccessfully = MutableLiveData<Boolean>()

    fun getQuestions() {
        NettellerRestClient.instance
            .getSecurityQuestions()
            .enqueue(object : ApiRequestCallback<ApiResponse<SecurityQuestionsResponse?>>(this) {
                override fun onSuccess(response: Response<ApiResponse<SecurityQuestionsResponse?>>) {
                    // postValue lets the callback thread update observers.
                    questionsLiveData.postValue(response.body()?.data)
                }
            })
    }

    fun setUpQuestions(request: SetUpSecurityQuestionsRequest) {

        NettellerRestClient.instance
            .setUpSecurityQuestions(BaseRequest(request))
            .enqueue(object : ApiRequestCallback<ApiResponse<Any?>>(this){
                override fun onSuccess(response: Response<ApiResponse<Any?>>) {
                    questionSetUpSuccessfully.postValue(true)
                }
            })
    }
}
