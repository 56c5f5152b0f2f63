/*
 * Holds a group and its bill templates as parsed by Gson; unlike GroupPaymentModel, the icon comes
 * from groupIcon.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class GroupPaymentTemplateResponse(
    @SerializedName("groupId") val id: String,
    @SerializedName("groupName") val name: String,
    @SerializedName("groupIcon") val icon: String?,
    @SerializedName("BillTemplates") val billTemplates: List<GroupBillTemplateModel>
)
