/*
 * Gson request body pairing a company id with the ValueModel entries supplied for that company.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class BillCompanyWithFields(
    @SerializedName("companyId") val companyId: String,
    @SerializedName("companyFields") val companyFields: List<ValueModel>
)
