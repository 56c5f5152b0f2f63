package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The OTP reference is returned when a PIN is validated.
 */
data class ValidatePinResponse(
    @b_2("referenceOtp") val referenceOtp: String
)
