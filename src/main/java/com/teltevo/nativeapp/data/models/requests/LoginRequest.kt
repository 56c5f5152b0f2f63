package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Login request body. termsAccepted defaults to false unless the caller sets it.
 */
data class LoginRequest(
    @field:b_2("pin") val pin: String,
    @field:b_2("deviceId") val deviceId: String,
    @field:b_2("customerDeviceId") val customerDeviceId: String,
    @field:b_2("isBiometricsEnabled") val isBiometricsEnabled: Boolean,
    @field:b_2("termsAccepted") val termsAccepted: Boolean = false
)
