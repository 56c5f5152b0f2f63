package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Activities response
 *
 * @property activities list of [TransactionModel]
 */
data class ActivitiesResponse(
    @b_2("onlineTransactions")
    val activities: List<TransactionModel>
)
