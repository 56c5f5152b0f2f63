/*
 * Wraps the EstatementModel list found under the JSON key "availableFenteTix".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class FentetixResponse(
    @SerializedName("availableFenteTix") val estatments: List<EstatementModel>
)
