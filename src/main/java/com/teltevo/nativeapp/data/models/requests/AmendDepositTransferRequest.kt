/*
 * Holds the values Gson writes as JSON to amend a deposit transfer; each SerializedName fixes the
 * JSON key, so renaming a property does not change the key.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import com.google.gson.annotations.SerializedName

/**
 * Only confirm has no default, so every caller must pass it; all other fields start as null and
 * can be left out by name.
 */
data class AmendDepositTransferRequest(
    @SerializedName("fromAccountId") val fromAccountId: String? = null,
    @SerializedName("toAccountId") val toAccountId: String? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("executionDate") val executionDate: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("confirm") val confirm: Boolean,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("referenceOtp") val referenceOtp: String? = null,
    @SerializedName("repeated") val repeated: Boolean? = null,
    @SerializedName("frequencyId") val frequencyId: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("finalPaymentDate") val finalPaymentDate: String? = null
)
