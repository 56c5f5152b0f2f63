/*
 * Gson-mapped body with a single nullable OTP reference string.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class ScaRequest(
    @SerializedName("referenceOtp")
    val referenceOtp: String?
)
