/*
 * Gson request body whose three fields are nullable but have no defaults, so each caller passes
 * all three, even as null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class UtilityBillPaymentDebtRequest(
    @SerializedName("fromAccountId")
    val fromAccountId: String?,
    @SerializedName("utilityCompanyId")
    val utilityCompanyId: String?,
    @SerializedName("values")
    val values: List<ValueModel>?
)
