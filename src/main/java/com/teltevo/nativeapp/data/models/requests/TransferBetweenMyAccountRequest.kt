package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import com.google.gson.annotations.SerializedName
/**
 * üéØ **Purpose**: This model class represents the request parameters for transferring funds between two accounts owned by the user.
 * It includes necessary transaction details such as the source and destination account IDs, amount, execution date, and other optional fields like description and OTP confirmation.
 */
data class TransferBetweenMyAccountRequest(
    @SerializedName("fromAccountId") val fromAccountId: String? = null,
    @SerializedName("toAccountId") val toAccountId: String? = null,
    @SerializedName("amount") val amount: Amount? = null,
    @SerializedName("executionDate") val executionDate: String? = null,
    @SerializedName("confirm") val confirm: Boolean,
    @SerializedName("description") val description: String? = null,
    @SerializedName("negotiatedRate") val negotiatedRate: String? = null,
    @SerializedName("favouriteText") val favoriteText: String? = null,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("referenceOtp") val referenceOtp: String? = null
)
