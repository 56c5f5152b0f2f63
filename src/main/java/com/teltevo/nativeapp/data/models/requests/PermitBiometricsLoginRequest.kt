/*
 * Gson request body sending customer device and device identifiers with a PIN, all three required.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class PermitBiometricsLoginRequest(
    @SerializedName("customerDeviceId")
    val customerDeviceId: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("pin")
    val pin: String
)
