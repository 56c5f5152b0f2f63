/*
 * Holds the values Gson writes as JSON to amend an existing standing order, each under the key
 * given by its SerializedName.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so each caller must pass every argument; only standingOrderId and
 * confirm cannot be null.
 */
data class AmendStandingOrderRequest(
    @SerializedName("standingOrderId") val standingOrderId: String,
    @SerializedName("otp") val otp: String?,
    @SerializedName("referenceOtp") val referenceOtp: String?,
    @SerializedName("confirm") val confirm: Boolean,
    @SerializedName("amount") val amount: Amount?,
    @SerializedName("nextPaymentDate") val nextPaymentDate: String?,
    @SerializedName("finalPaymentDate") val finalPaymentDate: String?,
    @SerializedName("frequencyId") val frequencyId: String?
)
