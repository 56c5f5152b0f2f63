/*
 * Gson model for the PIN change response, holding optional OTP settings.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ChangePinResponse(
    @SerializedName("otpSettings") val otpSettings: OTPSettings?,
)
