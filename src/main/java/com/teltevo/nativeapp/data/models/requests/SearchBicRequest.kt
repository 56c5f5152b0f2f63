/*
 * Gson-mapped search criteria of BIC code, bank name and bank country, any of which may be null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class SearchBicRequest(
    @SerializedName("bicCode")
    val bicCode: String?,
    @SerializedName("bankName")
    val bankName: String?,
    @SerializedName("bankCountry")
    val bankCountry: String?
)
