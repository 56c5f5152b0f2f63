/*
 * Receives Gson's parse of the pending online transactions list, whose OTP setting may be absent,
 * giving null.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class PendingAuthorizationResponse(
    @field:SerializedName("onlineTransactions") val activities: MutableList<PendingTransactionModel>,
    @field:SerializedName("otpSetting") val otpSettings: OTPSettings?
)
