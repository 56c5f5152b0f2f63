package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Wraps only the OTP settings; null when the response carries none.
 */
data class ChangePinResponse(
    @b_2("otpSettings") val otpSettings: OTPSettings?,
)
