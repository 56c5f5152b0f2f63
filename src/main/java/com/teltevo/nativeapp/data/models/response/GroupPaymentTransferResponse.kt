package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import t7.b_2

/**
 * Parcelize lets this response pass between Android components; OTPSettings,
 * GroupPaymentTransferValue and Amount must therefore be Parcelable too. Account, balance, rate
 * and total may be null.
 */
@Parcelize
data class GroupPaymentTransferResponse(
    @b_2("otpSettings") val otpSettings: OTPSettings,
    @b_2("values") val values: List<GroupPaymentTransferValue>,
    @b_2("fromAccountNumberOrAlias") val fromAccount: String?,
    @b_2("fromAccountNumberBalance") val fromAccountBalance: String?,
    @b_2("exchangeRate") val exchangeRate: String?,
    @b_2("TotalAmount") val totalAmount: Amount?,
) : Parcelable
