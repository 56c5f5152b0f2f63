/*
 * Gson request body that cancels a standing order by id. otp and referenceOtp may be null, while
 * the non-null confirm flag is always sent.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class CancelStandingOrderRequest(
    @SerializedName("standingOrderId") val standingOrderId: String,
    @SerializedName("otp") val otp: String?,
    @SerializedName("referenceOtp") val referenceOtp: String?,
    @SerializedName("confirm") val confirm: Boolean
)
