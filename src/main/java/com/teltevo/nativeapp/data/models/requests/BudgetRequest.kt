/*
 * Gson request body naming an account plus a month and year, both of which are sent as strings
 * rather than numbers.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class BudgetRequest(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("month") val month: String,
    @SerializedName("year") val year: String
)
