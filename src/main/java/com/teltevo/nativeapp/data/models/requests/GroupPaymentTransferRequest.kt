/*
 * Gson request body for a group payment from one account, carrying GroupBillPaymentModel entries
 * and a confirm flag.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
/**
 * otp and referenceOtp default to null, so the request can be built without them; default Gson
 * settings leave null fields out of the JSON.
 */
data class GroupPaymentTransferRequest(
    @SerializedName("groupId")
    val groupId: String,

    @SerializedName("fromAccount")
    val fromAccount: String,

    @SerializedName("billPayments")
    val billPayments: List<GroupBillPaymentModel>,

    @SerializedName("confirm")
    val confirm: Boolean,

    @SerializedName("otp")
    val otp: String? = null,

    @SerializedName("referenceOtp")
    val referenceOtp: String? = null,
)
