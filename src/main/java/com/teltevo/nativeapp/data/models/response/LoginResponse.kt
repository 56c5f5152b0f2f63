/*
 * Gson login reply: token and OTP settings are nullable and can be reassigned, and firstPage is a
 * LinkedList.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
import java.util.LinkedList

data class LoginResponse(
    @SerializedName("token") var token: Token?,
    @SerializedName("firstPage") val firstPage: LinkedList<String>,
    @SerializedName("otpSettings") var otpSettings: OTPSettings?
)
