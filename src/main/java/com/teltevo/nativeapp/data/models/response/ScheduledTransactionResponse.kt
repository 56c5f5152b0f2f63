/*
 * Wraps the standing orders, read from the standingOrders key, as scheduled transaction models.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ScheduledTransactionResponse(
    @SerializedName("standingOrders") val scheduledTransactions: List<ScheduledTransactionModel>
)
