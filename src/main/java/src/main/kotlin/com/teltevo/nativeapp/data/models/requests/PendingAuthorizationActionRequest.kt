package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * Request body for acting on pending authorizations; confirm is a var, so it can be flipped on the
 * same instance between a first call and a confirming resend.
 */
data class PendingAuthorizationActionRequest(
    @Json("actions")
    val actions: List<PendingAuthorizationActionModel>,

    @Json("confirm")
    var confirm: Boolean,

    @Json("referenceOtp")
    val referenceOtp: String? = null,

    @Json("otp")
    val otp: String? = null,
)
