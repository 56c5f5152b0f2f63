package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * App settings; otpSettings may be missing, token is expected to be present.
 */
class AppConfigurationsModel(
        @b_2("minPinLength")
        val minPinLength: Int,

        @b_2("maxPinLength")
        val maxPinLength: Int,

        @b_2("otpSettings")
        val otpSettings: OTPSettings?,

        @b_2("token")
        val token: Token
)
