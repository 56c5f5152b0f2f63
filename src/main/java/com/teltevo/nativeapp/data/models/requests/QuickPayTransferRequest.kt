/*
 * Gson request body for a quick-pay transfer. Every field except confirm is nullable and defaults
 * to null, so callers set only the fields a call needs.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * Amount is the response-model type, reused here in the outgoing body.
 */
data class QuickPayTransferRequest(
    @SerializedName("fromAccountId")
    val fromAccountId: String? = null,

    @SerializedName("amount")
    val amount: Amount? = null,

    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,

    @SerializedName("destination")
    val destination: String? = null,

    @SerializedName("purpose")
    val purpose: String? = null,

    @SerializedName("confirm")
    val confirm: Boolean,

    @SerializedName("otp")
    val otp: String? = null,

    @SerializedName("referenceOtp")
    val referenceOtp: String? = null,
)
