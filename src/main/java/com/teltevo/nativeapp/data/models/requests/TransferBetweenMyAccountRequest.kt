package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount
import t7.b_2

/**
 * üéØ **Purpose**: This model class represents the request parameters for transferring funds between two accounts owned by the user.
 * It includes necessary transaction details such as the source and destination account IDs, amount, execution date, and other optional fields like description and OTP confirmation.
 */
data class TransferBetweenMyAccountRequest(
    @b_2("fromAccountId") val fromAccountId: String? = null,
    @b_2("toAccountId") val toAccountId: String? = null,
    @b_2("amount") val amount: Amount? = null,
    @b_2("executionDate") val executionDate: String? = null,
    @b_2("confirm") val confirm: Boolean,
    @b_2("description") val description: String? = null,
    @b_2("negotiatedRate") val negotiatedRate: String? = null,
    @b_2("favouriteText") val favoriteText: String? = null,
    @b_2("otp") val otp: String? = null,
    @b_2("referenceOtp") val referenceOtp: String? = null
)
