package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * Request body for a loan payment. Every nullable field defaults to null, so only confirm and
 * loanPayment must be given; each field is serialized under the key named in its SerializedName annotation.
 */
data class LoanPaymentRequest(
    @field:SerializedName("fromAccountId") val fromAccountId: String? = null,
    @field:SerializedName("toAccount") val toAccount: String? = null,
    @field:SerializedName("amount") val amount: Amount? = null,
    @field:SerializedName("negotiatedRate") val negotiatedRate: String? = null,
    @field:SerializedName("purpose") val purpose: String? = null,
    @field:SerializedName("confirm") val confirm: Boolean,
    @field:SerializedName("payOption") val payOption: String? = null,
    @field:SerializedName("otp") val otp: String? = null,
    @field:SerializedName("referenceOtp") val referenceOtp: String? = null,
    @field:SerializedName("loanPayment") val loanPayment: Boolean
)
