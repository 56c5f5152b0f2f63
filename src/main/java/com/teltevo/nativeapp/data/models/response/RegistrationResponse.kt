/*
 * Registration reply carrying a verification flag and the OTP settings sent with it.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class RegistrationResponse(
  @SerializedName("isVerified") val isVerified: Boolean,
  @SerializedName("otpSettings") val otpSettings: OTPSettings
)
