package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import t7.b_2

/**
 * Request body for a loan payment. Every nullable field defaults to null, so only confirm and
 * loanPayment must be given; each field is serialized under the key named in its b_2 annotation.
 */
data class LoanPaymentRequest(
    @field:b_2("fromAccountId") val fromAccountId: String? = null,
    @field:b_2("toAccount") val toAccount: String? = null,
    @field:b_2("amount") val amount: Amount? = null,
    @field:b_2("negotiatedRate") val negotiatedRate: String? = null,
    @field:b_2("purpose") val purpose: String? = null,
    @field:b_2("confirm") val confirm: Boolean,
    @field:b_2("payOption") val payOption: String? = null,
    @field:b_2("otp") val otp: String? = null,
    @field:b_2("referenceOtp") val referenceOtp: String? = null,
    @field:b_2("loanPayment") val loanPayment: Boolean
)
