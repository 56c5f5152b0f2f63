package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The icon key here is groupIcon, not iconName as in GroupPaymentModel; billTemplates must be
 * present.
 */
data class GroupPaymentTemplateResponse(
    @b_2("groupId") val id: String,
    @b_2("groupName") val name: String,
    @b_2("groupIcon") val icon: String?,
    @b_2("BillTemplates") val billTemplates: List<GroupBillTemplateModel>
)
