package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Activation model
 * @property customerDeviceId device id string
 * @property sharedKey shared key string
 * @property publicKey public key string
 * @property privateKey private key string
 * @property isFingerprintPermitted fingerprint permission value
 */
data class ActivationModel(
    @b_2("customerDeviceId")
    val customerDeviceId: String,
    @b_2("sharedKey")
    val sharedKey: String,
    @b_2("publicKey")
    val publicKey: String,
    @b_2("privateKey")
    val privateKey: String,
    @b_2("isFingerprintPermitted")
    val isFingerprintPermitted: String,
)
