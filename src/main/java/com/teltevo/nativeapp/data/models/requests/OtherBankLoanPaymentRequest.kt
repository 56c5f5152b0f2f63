/*
 * Request body for a loan payment to another bank, keyed by creditCode where LoanPaymentRequest
 * uses toAccount.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * Only confirm has no default, so it is the one required argument; unlike LoanPaymentRequest,
 * there is no payOption or loanPayment field.
 */
data class OtherBankLoanPaymentRequest(
    @field:SerializedName("fromAccountId") val fromAccountId: String? = null,
    @field:SerializedName("creditCode") val creditCode: String? = null,
    @field:SerializedName("amount") val amount: Amount? = null,
    @field:SerializedName("negotiatedRate") val negotiatedRate: String? = null,
    @field:SerializedName("purpose") val purpose: String? = null,
    @field:SerializedName("confirm") val confirm: Boolean,
    @field:SerializedName("otp") val otp: String? = null,
    @field:SerializedName("referenceOtp") val referenceOtp: String? = null
)
