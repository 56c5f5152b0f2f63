/*
 * Carries a loaded bill group's id, name, optional icon, its bills and their total amount, as Gson
 * maps them from the named keys.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class LoadGroupPaymentResponse(
    @SerializedName("groupId") val id: String,
    @SerializedName("groupName") val name: String,
    @SerializedName("groupIcon") val icon: String?,
    @SerializedName("GroupBillPaymentList") val groupBillPaymentList: List<LoadedGroupBillModel>,
    @SerializedName("totalAmount") val totalAmount: Amount
)
