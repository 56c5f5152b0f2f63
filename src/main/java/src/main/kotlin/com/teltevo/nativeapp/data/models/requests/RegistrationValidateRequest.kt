package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * otp is required here while referenceOtp and accountOrCardNumber may be null.
 */
data class RegistrationValidateRequest(
    @Json("otp")
    val otp: String,

    @Json("referenceOtp")
    val referenceOtp: String?,

    @Json("accountOrCardNumber")
    val accountOrCardNumber: String?,
)
