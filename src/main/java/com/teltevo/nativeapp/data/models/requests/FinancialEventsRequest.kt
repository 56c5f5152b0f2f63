/*
 * Gson request body with a list of bank customer strings and a start date, also sent as a string.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class FinancialEventsRequest(
    @SerializedName("bankCustomers")
    val bankCustomers: List<String>,
    @SerializedName("startDate")
    val startDate: String
)
