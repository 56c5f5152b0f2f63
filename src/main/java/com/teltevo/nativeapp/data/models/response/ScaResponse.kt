package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Response carrying only the OTP settings, under the otpSettings key.
 */
data class ScaResponse(
  @b_2("otpSettings") val otpSettings: OTPSettings
)
