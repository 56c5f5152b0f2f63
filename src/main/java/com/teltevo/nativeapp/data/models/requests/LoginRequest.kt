/*
 * Login request body carrying a pin, two device identifiers and a biometrics flag.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
/**
 * termsAccepted defaults to false, so any caller that omits it sends false.
 */
data class LoginRequest(
    @field:SerializedName("pin") val pin: String,
    @field:SerializedName("deviceId") val deviceId: String,
    @field:SerializedName("customerDeviceId") val customerDeviceId: String,
    @field:SerializedName("isBiometricsEnabled") val isBiometricsEnabled: Boolean,
    @field:SerializedName("termsAccepted") val termsAccepted: Boolean = false
)
