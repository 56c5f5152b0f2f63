package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * All fields are nullable, so the caller sends only the identifiers it has.
 */
data class RegistrationConfirmRequest(
    @Json("email")
    val email: String?,

    @Json("mobileNumber")
    val mobileNumber: String?,

    @Json("referenceOtp")
    val referenceOtp: String?,

    @Json("accountOrCardNumber")
    val accountOrCardNumber: String?,
)
