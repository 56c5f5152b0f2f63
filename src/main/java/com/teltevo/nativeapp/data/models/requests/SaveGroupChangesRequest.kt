/*
 * Gson request body carrying edits to a bill group: its name, its icon, the bill templates to
 * delete and the bill companies to add.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

/**
 * groupId, groupIcon and deletedBillsList may be null; the added companies go under the
 * capitalized key BillCompaniesWithFields.
 */
data class SaveGroupChangesRequest(
    @SerializedName("groupId")
    val groupId: String?,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupIcon")
    val groupIcon: String?,
    @SerializedName("deleteBillTemplateList")
    val deletedBillsList: List<String>?,
    @SerializedName("BillCompaniesWithFields")
    val addedBillCompanies: List<BillCompanyWithFields>
)
