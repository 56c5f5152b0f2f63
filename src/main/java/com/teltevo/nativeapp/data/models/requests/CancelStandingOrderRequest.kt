package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * The OTP fields are nullable, so a request may omit them.
 */
data class CancelStandingOrderRequest(
    @b_2("standingOrderId") val standingOrderId: String,
    @b_2("otp") val otp: String?,
    @b_2("referenceOtp") val referenceOtp: String?,
    @b_2("confirm") val confirm: Boolean
)
