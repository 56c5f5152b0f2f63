/*
 * Maps the exchange-rate payload and derives two views of its rates from the listed rates and the
 * base rate.
 */
package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.ExchangeRateModel
import com.google.gson.annotations.SerializedName
data class ExchangeRatesResponse(@SerializedName("baseExchangeRate") val baseExchangeRate: ExchangeRateModel,
                                 @SerializedName("exchangeRates") val originalExchangeRatesList: List<ExchangeRateModel>,
                                 @SerializedName("lastUpdate") val lastUpdate: String,
                                 @SerializedName("country") val country: CountryModel) {
    /**
     * Uses the first listed rate, or the base rate when the list is empty.
     */
    val baseToExchangeRate: ExchangeRateModel
        get() {
            val fromPurchaseList = originalExchangeRatesList
            return if (fromPurchaseList.isEmpty()) baseExchangeRate else fromPurchaseList[0]
        }

    /**
     * Builds a new list with the base rate appended last, so rates [A, B] give [A, B, base].
     */
    val exchangeRates: List<ExchangeRateModel>
        get() = originalExchangeRatesList + listOf(baseExchangeRate)
}
