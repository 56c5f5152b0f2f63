/*
 * Fetches the BIC countries and BIC search results for a transfer type and publishes each into its
 * own lazily created LiveData. Callers observe the LiveData from the two getters, then trigger an
 * update with getBicCountries or searchBic. Each successful response replaces the held list, while
 * a null body or null data leaves it unchanged. Both request paths use transferType.id as the
 * identifier sent to the client.
 */
package com.teltevo.nativeapp.repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import api.ApiRequestCallback
import app.requests.RequestStatusViewModel
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.teltevo.nativeapp.data.models.requests.BaseRequest
import com.teltevo.nativeapp.data.models.requests.SearchBicRequest
import com.teltevo.nativeapp.data.models.response.ApiResponse
import com.teltevo.nativeapp.data.models.response.BicCountriesResponse
import com.teltevo.nativeapp.data.models.response.BicCountryModel
import com.teltevo.nativeapp.data.models.response.SearchBicResponse
import com.teltevo.nativeapp.retrofit.NettellerRestClient
import retrofit2.Response

class BicRepository(application: Application) : RequestStatusViewModel(application) {

    private val bicCountriesLazy = lazy(BicCountriesLiveDataFactory)
    /**
     * Unlike the countries LiveData, which has no value until the first fetch, the search LiveData
     * starts with an empty list.
     */
    private val bicSearchResultLazy = lazy(BicSearchLiveDataFactory)

    fun getBicCountriesLiveData(): MutableLiveData<List<BicCountryModel>> = bicCountriesLazy.value

    fun getBicSearchResultLiveData() = bicSearchResultLazy.value

    fun getBicCountries(transferType: TransferType) {
        NettellerRestClient.instance
            .getBicCountries(transferType.id)
            .enqueue(object :
                ApiRequestCallback<ApiResponse<BicCountriesResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<BicCountriesResponse>>) {
                    response.body()?.data?.let {
                        // Goes through the getter, so a response that arrives before anyone has
                        // observed still creates the LiveData and stores the list.
                        getBicCountriesLiveData().value = it.countries
                    }
                }
            })
    }

    /**
     * The caller's request is wrapped in BaseRequest before it is sent; the results then replace
     * the search list as a whole.
     */
    fun searchBic(transferType: TransferType, request: SearchBicRequest) {
        NettellerRestClient.instance
            .searchBic(transferType.id, BaseRequest(request))
            .enqueue(object :
                ApiRequestCallback<ApiResponse<SearchBicResponse>>(this) {
                override fun onSuccess(response: Response<ApiResponse<SearchBicResponse>>) {
                    response.body()?.data?.let {
                        getBicSearchResultLiveData().value = it.BICsList
                    }
                }
            })
    }
}
