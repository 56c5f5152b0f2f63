/*
 * Gson request body for account activity of the given bank customers, optionally narrowed by
 * account, date range and transaction count, all sent as strings.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class ActivityRequest(
    @SerializedName("bankCustomers") val bankCustomers: List<String>,
    @SerializedName("accountId") val accountId: String?,
    @SerializedName("fromDate") val fromDate: String?,
    @SerializedName("toDate") val toDate: String?,
    @SerializedName("numOfTransactions") val numOfTransactions: String?
)
