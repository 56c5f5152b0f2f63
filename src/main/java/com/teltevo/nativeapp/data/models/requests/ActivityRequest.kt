package com.teltevo.nativeapp.data.models.requests

import json.JsonName

/**
 * All filters except bankCustomers are nullable; numOfTransactions is sent as a string.
 */
data class ActivityRequest(
    @JsonName("bankCustomers") val bankCustomers: List<String>,
    @JsonName("accountId") val accountId: String?,
    @JsonName("fromDate") val fromDate: String?,
    @JsonName("toDate") val toDate: String?,
    @JsonName("numOfTransactions") val numOfTransactions: String?
)
