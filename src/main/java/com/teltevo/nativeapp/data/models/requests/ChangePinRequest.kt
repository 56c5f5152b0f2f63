/*
 * Gson-mapped PIN-change body in which the three PIN values are fixed but nullable, while otp,
 * referenceOtp and confirm are mutable and default to null, null and false.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class ChangePinRequest(
    @SerializedName("pinValue") val pin: String?,
    @SerializedName("newPinValue") val newPin: String?,
    @SerializedName("confirmNewPinValue") val confirmNewPin: String?,
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("referenceOtp") var referenceOtp: String? = null,
    @SerializedName("confirm") var confirm: Boolean = false
)
