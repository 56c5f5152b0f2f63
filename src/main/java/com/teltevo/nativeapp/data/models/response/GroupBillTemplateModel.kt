package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.requests.ValueModel
import t7.b_2

/**
 * Kotlin property names differ from the wire keys: billId, billName and billIcon read the Company
 * fields named in each annotation.
 */
data class GroupBillTemplateModel(
        @b_2("TemplateId") val templateId: String,
        @b_2("CompanyId") val billId: String,
        @b_2("CompanyName") val billName: String,
        @b_2("CompanyIcon") val billIcon: String?,
        @b_2("CompanyFields") val billFields: List<ValueModel>
)
