/*
 * Holds one bill template that Gson reads from JSON, where each Company key fills a bill-named
 * property.
 */
package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.requests.ValueModel
import com.google.gson.annotations.SerializedName
/**
 * Only billIcon is declared nullable.
 */
data class GroupBillTemplateModel(
        @SerializedName("TemplateId") val templateId: String,
        @SerializedName("CompanyId") val billId: String,
        @SerializedName("CompanyName") val billName: String,
        @SerializedName("CompanyIcon") val billIcon: String?,
        @SerializedName("CompanyFields") val billFields: List<ValueModel>
)
