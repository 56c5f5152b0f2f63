/*
 * Carries the result of a group payment transfer, parsed by Gson and Parcelable so it can be
 * passed in a Bundle or Intent.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
@Parcelize
data class GroupPaymentTransferResponse(
    @SerializedName("otpSettings") val otpSettings: OTPSettings,
    @SerializedName("values") val values: List<GroupPaymentTransferValue>,
    @SerializedName("fromAccountNumberOrAlias") val fromAccount: String?,
    @SerializedName("fromAccountNumberBalance") val fromAccountBalance: String?,
    @SerializedName("exchangeRate") val exchangeRate: String?,
    @SerializedName("TotalAmount") val totalAmount: Amount?,
) : Parcelable
