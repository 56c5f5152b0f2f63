package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
/**
 * Activation model
 * @property customerDeviceId device id string
 * @property sharedKey shared key string
 * @property publicKey public key string
 * @property privateKey private key string
 * @property isFingerprintPermitted fingerprint permission value
 */
data class ActivationModel(
    @SerializedName("customerDeviceId")
    val customerDeviceId: String,
    @SerializedName("sharedKey")
    val sharedKey: String,
    @SerializedName("publicKey")
    val publicKey: String,
    @SerializedName("privateKey")
    val privateKey: String,
    @SerializedName("isFingerprintPermitted")
    val isFingerprintPermitted: String,
)
