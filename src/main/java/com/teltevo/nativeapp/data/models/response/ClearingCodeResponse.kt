/*
 * Gson wrapper that reads the JSON array "clearingCode" into a list of ClearingCode.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ClearingCodeResponse(
    @SerializedName("clearingCode") val list: List<ClearingCode>
)
