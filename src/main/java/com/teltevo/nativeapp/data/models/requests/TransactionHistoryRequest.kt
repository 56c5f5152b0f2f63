package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
/**
 * ðŸŽ¯ **Purpose**: This model class represents the request parameters for fetching the transaction history of a user.
 * It contains various fields like account ID, date range, and the number of transactions to fetch.
 */
data class TransactionHistoryRequest(
    @SerializedName("bankCustomers") val bankCustomers: List<String>? = null,
    @SerializedName("accountId") val accountId: String,
    @SerializedName("fromDate") val fromDate: String? = null,
    @SerializedName("toDate") val toDate: String? = null,
    @SerializedName("numOfTransactions") val numOfTransactions: String? = null
)
