/*
 * Gson request body where otp is required but referenceOtp and accountOrCardNumber may be null,
 * with no defaults.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class RegistrationValidateRequest(
    @SerializedName("otp")
    val otp: String,

    @SerializedName("referenceOtp")
    val referenceOtp: String?,

    @SerializedName("accountOrCardNumber")
    val accountOrCardNumber: String?,
)
