/*
 * Loads financial events from a start date for every customer in the current session and publishes
 * the response through eventsLiveData and an optional callback.
 */
package com.teltevo.nativeapp.main.pfm.calendar.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.session.SessionManager
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.FinancialEventsRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.FinancialEventsResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class SelraLixRepository(application: Application) :
    RequestStatusViewModel(application) {


    private val financialEvents = MutableLiveData<FinancialEventsResponse>()

    val eventsLiveData: MutableLiveData<FinancialEventsResponse>
        get() = financialEvents

    fun getFinancialEvents(startDate: String, callback: ((FinancialEventsResponse) -> Unit)?) {
        // The request carries the ids of all customers held by SessionManager, in that order; with
        // no customers the list is empty.
        val request = FinancialEventsRequest(SessionManager.getInstance().customers.map {
            it.id
        }, startDate)
        NettellerRestClient.instance.getFinancialEvents(BaseRequest(request))
            .enqueue(object :
                ApiRequestCallback<ApiResponse<FinancialEventsResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<FinancialEventsResponse>>) {
                    // A null body or null data skips both steps; otherwise the LiveData is updated
                    // before the callback runs, so the callback sees the same object that was just
                    // posted.
                    response.body()?.data?.apply {
                        financialEvents.value = this
                        callback?.invoke(this)
                    }
                }
            })
    }
}
