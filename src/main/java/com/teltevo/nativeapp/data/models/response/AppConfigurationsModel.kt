/*
 * Gson model of app configuration: minimum and maximum PIN lengths, optional OTP settings and a
 * required token object.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
class AppConfigurationsModel(
        @SerializedName("minPinLength")
        val minPinLength: Int,

        @SerializedName("maxPinLength")
        val maxPinLength: Int,

        @SerializedName("otpSettings")
        val otpSettings: OTPSettings?,

        @SerializedName("token")
        val token: Token
)
