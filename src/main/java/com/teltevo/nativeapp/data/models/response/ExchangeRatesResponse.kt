package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.ExchangeRateModel
import t7.b_2

data class ExchangeRatesResponse(@b_2("baseExchangeRate") val baseExchangeRate: ExchangeRateModel,
                                 @b_2("exchangeRates") val originalExchangeRatesList: List<ExchangeRateModel>,
                                 @b_2("lastUpdate") val lastUpdate: String,
                                 @b_2("country") val country: CountryModel) {
    /**
     * First listed rate, or the base rate when the list is empty.
     */
    val baseToExchangeRate: ExchangeRateModel
        get() {
            val fromPurchaseList = originalExchangeRatesList
            return if (fromPurchaseList.isEmpty()) baseExchangeRate else fromPurchaseList[0]
        }

    /**
     * Appends the base rate last, so a list of 3 rates yields 4 entries.
     */
    val exchangeRates: List<ExchangeRateModel>
        get() = originalExchangeRatesList + listOf(baseExchangeRate)
}
