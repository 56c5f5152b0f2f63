package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * Carries the PIN in plain form inside the body, so instances must not be logged.
 */
data class PermitBiometricsLoginRequest(
    @Json("customerDeviceId")
    val customerDeviceId: String,

    @Json("deviceId")
    val deviceId: String,

    @Json("pin")
    val pin: String
)
