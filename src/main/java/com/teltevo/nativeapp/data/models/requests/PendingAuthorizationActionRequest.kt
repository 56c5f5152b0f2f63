/*
 * Gson request body for acting on pending authorizations, with both OTP fields defaulting to null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
/**
 * Only confirm is a var, so it can be changed on an existing instance.
 */
data class PendingAuthorizationActionRequest(
    @SerializedName("actions")
    val actions: List<PendingAuthorizationActionModel>,

    @SerializedName("confirm")
    var confirm: Boolean,

    @SerializedName("referenceOtp")
    val referenceOtp: String? = null,

    @SerializedName("otp")
    val otp: String? = null,
)
