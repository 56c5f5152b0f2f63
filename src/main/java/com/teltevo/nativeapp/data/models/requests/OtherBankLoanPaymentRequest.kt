package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import t7.b_2

/**
 * Loan payment request that names the target by creditCode instead of toAccount. Only confirm has
 * no default; every other field defaults to null.
 */
data class OtherBankLoanPaymentRequest(
    @field:b_2("fromAccountId") val fromAccountId: String? = null,
    @field:b_2("creditCode") val creditCode: String? = null,
    @field:b_2("amount") val amount: Amount? = null,
    @field:b_2("negotiatedRate") val negotiatedRate: String? = null,
    @field:b_2("purpose") val purpose: String? = null,
    @field:b_2("confirm") val confirm: Boolean,
    @field:b_2("otp") val otp: String? = null,
    @field:b_2("referenceOtp") val referenceOtp: String? = null
)
