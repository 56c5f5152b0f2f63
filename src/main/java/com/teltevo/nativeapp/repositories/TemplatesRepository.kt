/*
 * Fetches, deletes and saves payment templates through the shared REST client. Each call is
 * enqueued asynchronously with a callback bound to this view model. A list or detail fetch pushes
 * its result into lazily created LiveData for observers. Delete, detail and save can also report
 * back through optional caller lambdas. A response with no body or no data payload leaves both
 * LiveData fields at their previous values.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.biometric.SingleUseEvent
import app.requests.RequestStatusViewModel
import app.session.SessionManager
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SaveAsTemplateRequest
import com.teltevo.nativeapp.data.models.requests.TemplatesRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.SaveTemplateResponse
import com.teltevo.nativeapp.data.models.response.TemplateInfoModel
import com.teltevo.nativeapp.data.models.response.TemplateInfoResponse
import com.teltevo.nativeapp.data.models.response.TemplateModel
import com.teltevo.nativeapp.data.models.response.TemplatesResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class TemplatesRepository(application: Application): RequestStatusViewModel(application) {

    fun getTemplates() {
        val webService = NettellerRestClient.instance
        // Throws IllegalStateException when the session singleton is null. An empty customer list
        // is still sent, so the request then carries no ids.
        val customerIds = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }
            .customers.map { it.id }
        webService.getTemplates(BaseRequest(TemplatesRequest(customerIds))).enqueue(object : ApiRequestCallback<ApiResponse<TemplatesResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<TemplatesResponse>>) {
                // Retrofit's body() is null for non-success HTTP codes. Only a populated data
                // payload replaces the list; otherwise observers keep the old value.
                response.body()?.data?.let { response ->
                    templatesLiveData.value = response.templates
                }
            }
        })
    }

    fun deleteTemplate(templateId: String, onDeleted: (() -> Unit)? = null) {
        NettellerRestClient.instance.deleteTemplate(templateId).enqueue(object : ApiRequestCallback<ApiResponse<Any>>(this) {
            override fun onSuccess(response: Response<ApiResponse<Any>>) {
                // The response body is never inspected here, so reaching onSuccess is enough to
                // trigger the caller's lambda.
                onDeleted?.invoke()
            }
        })
    }

    fun getTemplateInfo(templateId: String, onTemplateInfo: ((TemplateInfoModel) -> Unit)? = null) {
        NettellerRestClient.instance.getTemplateInfo(templateId).enqueue(object : ApiRequestCallback<ApiResponse<TemplateInfoResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<TemplateInfoResponse>>) {
                response.body()?.data?.let { response ->
                    onTemplateInfo?.invoke(response.templateData)
                    templateInfoLiveData.value = response.templateData
                }
            }
        })
    }

    fun saveAsTemplate(request: SaveAsTemplateRequest, onSaved: ((SingleUseEvent<String>) -> Unit)? = null) {
        NettellerRestClient.instance.saveAsTemplate(BaseRequest(request)).enqueue(object : ApiRequestCallback<ApiResponse<SaveTemplateResponse>>(this) {
            override fun onSuccess(response: Response<ApiResponse<SaveTemplateResponse>>) {
                response.body()?.data?.let { response ->
                    response.successMessage?.let { successMessage ->
                        onSaved?.invoke(SingleUseEvent(successMessage))
                    }
                }
            }
        })
    }

    /**
     * Created on first access, so every caller and callback shares one instance. It holds no value
     * until getTemplates succeeds with data.
     */
    val templatesLiveData: MutableLiveData<List<TemplateModel>> by lazy { MutableLiveData<List<TemplateModel>>() }
    val templateInfoLiveData: MutableLiveData<TemplateInfoModel> by lazy { MutableLiveData() }
}
