/*
 * Holds a payment group parsed by Gson, with its company field templates under the CompanyTemp
 * key.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class GroupPaymentModel(
    @SerializedName("groupId") val id: String,
    @SerializedName("groupName") val name: String,
    @SerializedName("iconName") val icon: String?,
    @SerializedName("CompanyTemp") val groupCompaniesFields: List<UtilityCompaniesFieldModel>?
)
