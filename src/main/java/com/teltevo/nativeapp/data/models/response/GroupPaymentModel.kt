package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Only icon and groupCompaniesFields may be absent; the group id and name are not nullable.
 */
data class GroupPaymentModel(
    @b_2("groupId") val id: String,
    @b_2("groupName") val name: String,
    @b_2("iconName") val icon: String?,
    @b_2("CompanyTemp") val groupCompaniesFields: List<UtilityCompaniesFieldModel>?
)
