package com.teltevo.nativeapp.data.models.response

import t7.b_2
import java.util.LinkedList

/**
 * Token and otpSettings are var and nullable, so they can be replaced after parsing.
 */
data class LoginResponse(
    @b_2("token") var token: Token?,
    @b_2("firstPage") val firstPage: LinkedList<String>,
    @b_2("otpSettings") var otpSettings: OTPSettings?
)
