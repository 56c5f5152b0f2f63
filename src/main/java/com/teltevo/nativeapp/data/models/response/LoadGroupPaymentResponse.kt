package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Field names differ from the JSON keys, e.g. "groupId" maps to id; "GroupBillPaymentList" keeps
 * its capital G.
 */
data class LoadGroupPaymentResponse(
    @b_2("groupId") val id: String,
    @b_2("groupName") val name: String,
    @b_2("groupIcon") val icon: String?,
    @b_2("GroupBillPaymentList") val groupBillPaymentList: List<LoadedGroupBillModel>,
    @b_2("totalAmount") val totalAmount: Amount
)
