package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * ðŸŽ¯ **Purpose**: This model class represents the request parameters for fetching the transaction history of a user.
 * It contains various fields like account ID, date range, and the number of transactions to fetch.
 */
data class TransactionHistoryRequest(
    @b_2("bankCustomers") val bankCustomers: List<String>? = null,
    @b_2("accountId") val accountId: String,
    @b_2("fromDate") val fromDate: String? = null,
    @b_2("toDate") val toDate: String? = null,
    @b_2("numOfTransactions") val numOfTransactions: String? = null
)
