/*
 * Gson reads the single "referenceOtp" string of a JSON reply into this.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ValidatePinResponse(
    @SerializedName("referenceOtp") val referenceOtp: String
)
