/*
 * Fetches exchange rates through the REST client and caches the latest response in a LiveData,
 * which the lookup methods read synchronously. getExchangeRates must have succeeded before
 * getBaseExchangeRate or getExchangeRateByCode can return anything but null, because both read
 * exchangeRates.value and only the success callback fills it.
 */
package com.teltevo.nativeapp.main.dashboard.mvvm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import com.teltevo.nativeapp.data.models.ExchangeRateModel
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.ExchangeRatesResponse
import com.teltevo.nativeapp.retrofit.OpenApiRestClient
import app.requests.RequestStatusViewModel
import retrofit2.Response
import app.session.SessionManager

class ExchangeRatesRepository(application: Application) : RequestStatusViewModel(application) {

    @JvmField val exchangeRates = MutableLiveData<ExchangeRatesResponse>()

    fun getExchangeRates() {
        // With no SessionManager instance, error throws IllegalStateException before any request
        // is sent.
        if (SessionManager.instance != null) {
            OpenApiRestClient.instance.exchangeRatesInfo()
                .enqueue(object : ApiRequestCallback<ApiResponse<ExchangeRatesResponse>>(this) {
                    override fun onSuccess(response: Response<ApiResponse<ExchangeRatesResponse>>) {
                        // A missing body or null data posts nothing, so observers keep the
                        // previous response. postValue delivers on the main thread later, so a
                        // read of value right after may still see the old response.
                        response.body()?.data?.let {
                            this@ExchangeRatesRepository.exchangeRates.postValue(it)
                        }
                    }
                })
        } else {
            error("Must call init() method in your application")
        }
    }

    fun getBaseExchangeRate(): ExchangeRateModel? {
        return exchangeRates.value?.baseExchangeRate
    }

    fun getExchangeRateByCode(code: String?): ExchangeRateModel? {
        exchangeRates.value?.let {
            // The base rate is checked first, so a code equal to the base currency returns
            // baseExchangeRate without searching the list. An unmatched code gets null from find.
            return if (it.baseExchangeRate.currencyCode == code) {
                it.baseExchangeRate
            } else {
                it.exchangeRates.find { txChangeModel ->
                    txChangeModel.currencyCode == code
                }
            }
        }
        return null
    }

    val exchangeRatesLiveData: LiveData<ExchangeRatesResponse>
        get() = exchangeRates
}
