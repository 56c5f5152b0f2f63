/*
 * Gson request body for activation, carrying the user id, PIN pair, OTP and its reference, and
 * device details filled in by default values.
 */
package com.teltevo.nativeapp.data.models.requests

import android.os.Build
import app.session.SessionManager
import com.google.gson.annotations.SerializedName
/**
 * Defaults are evaluated at construction. deviceNo throws IllegalStateException while
 * SessionManager.instance is null, so SessionManager must be set up first.
 */
data class ActivateRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("pin") val pin: String?,
    @SerializedName("confirmPin") val confirmPin: String?,
    @SerializedName("otp") val otp: String,
    @SerializedName("referenceOtp") val referenceOtp: String?,
    @SerializedName("model") val model: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    @SerializedName("operatingSystem") val operatingSystem: String = "Android",
    @SerializedName("deviceNo") val deviceId: String = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }.deviceId
)
