package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import t7.Json

/**
 * Every field except confirm defaults to null, so one class serves both the initial transfer and
 * an OTP confirmation that only fills otp and referenceOtp.
 */
data class QuickPayTransferRequest(
    @Json("fromAccountId")
    val fromAccountId: String? = null,

    @Json("amount")
    val amount: Amount? = null,

    @Json("phoneNumber")
    val phoneNumber: String? = null,

    @Json("destination")
    val destination: String? = null,

    @Json("purpose")
    val purpose: String? = null,

    @Json("confirm")
    val confirm: Boolean,

    @Json("otp")
    val otp: String? = null,

    @Json("referenceOtp")
    val referenceOtp: String? = null,
)
