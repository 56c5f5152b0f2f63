/*
 * Fetches expenses for an account over an optional date range and publishes the server's data
 * through a LiveData that observers read. getExpenses formats the dates, enqueues the call with a
 * callback tied to this RequestStatusViewModel, and on success posts the unwrapped
 * ExpensesResponse.
 */
package com.teltevo.nativeapp.main.pfm.expenses.mvvm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.requests.RequestStatusViewModel
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.ExpensesResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import java.util.Date
import retrofit2.Response
import utils.formatDateWithPattern

class ExpensesRepository(application: Application) : RequestStatusViewModel(application) {

    private val expensesLiveData = MutableLiveData<ExpensesResponse>()
    /**
     * Returns the backing MutableLiveData itself, so holders of this property can also set values
     * on it.
     */
    val expensesResponseLiveData: MutableLiveData<ExpensesResponse>
        get() = expensesLiveData

    /**
     * Null dates are passed on as null rather than formatted. Dates are sent as "dd-MM-yyyy
     * HH:mm:ss", where HH is the 24-hour clock, so 14:30 and 02:30 on the same day format
     * differently.
     */
    fun getExpenses(accountId: String?, startDate: Date?, endDate: Date?) {
        NettellerRestClient.instance
            .getExpenses(
                accountId,
                startDate?.let { formatDateWithPattern("dd-MM-yyyy HH:mm:ss", it) },
                endDate?.let { formatDateWithPattern("dd-MM-yyyy HH:mm:ss", it) }
            )
            .enqueue(object : ApiRequestCallback<ApiResponse<ExpensesResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<ExpensesResponse>>) {
                    // A missing body or null data posts nothing, so observers keep the previous
                    // value and get no new notification.
                    response.body()?.data?.let { expensesResponse ->
                        expensesResponseLiveData.postValue(expensesResponse)
                    }
                }
            })
    }
}
