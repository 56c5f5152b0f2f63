package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
/**
 * Activities response
 *
 * @property activities list of [TransactionModel]
 */
data class ActivitiesResponse(
    @SerializedName("onlineTransactions")
    val activities: List<TransactionModel>
)
