package com.teltevo.nativeapp.data.models.response

import json.JsonKey

/**
 * The JSON key is "standingOrders", not the Kotlin property name.
 */
data class ScheduledTransactionResponse(
    @JsonKey("standingOrders") val scheduledTransactions: List<ScheduledTransactionModel>
)
