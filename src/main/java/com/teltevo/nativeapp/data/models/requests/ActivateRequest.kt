package com.teltevo.nativeapp.data.models.requests

import android.os.Build
import app.session.SessionManager
import json.JsonName

data class ActivateRequest(
    @JsonName("userId") val userId: String,
    @JsonName("pin") val pin: String?,
    @JsonName("confirmPin") val confirmPin: String?,
    @JsonName("otp") val otp: String,
    @JsonName("referenceOtp") val referenceOtp: String?,
    @JsonName("model") val model: String = "${Build.MANUFACTURER} ${Build.MODEL}",
    @JsonName("operatingSystem") val operatingSystem: String = "Android",
    @JsonName("deviceNo") val deviceId: String = checkNotNull(SessionManager.instance) { "Must call init() method in your application" }.deviceId
)
