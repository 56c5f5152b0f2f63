package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Request body carrying a login OTP; referenceOtp may be null.
 */
data class LoginOTPRequest(
    @field:b_2("otp")val otp: String,
    @field:b_2("referenceOtp")val referenceOtp: String?
)
