package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Registration reply: isVerified flag plus the OTP settings for the next step.
 */
data class RegistrationResponse(
  @b_2("isVerified") val isVerified: Boolean,
  @b_2("otpSettings") val otpSettings: OTPSettings
)
