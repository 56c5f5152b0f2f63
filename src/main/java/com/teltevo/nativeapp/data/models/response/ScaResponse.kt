/*
 * Gson-mapped reply that carries only OTP settings.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ScaResponse(
  @SerializedName("otpSettings") val otpSettings: OTPSettings
)
