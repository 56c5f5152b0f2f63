/*
 * One billPayments entry of GroupPaymentTransferRequest, keyed by templateId.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * amount is a mutable, nullable var that defaults to null.
 */
data class GroupBillPaymentModel(
    @SerializedName("templateId")
    val templateId: String,
    @SerializedName("amount")
    var amount: Amount?=null
)
