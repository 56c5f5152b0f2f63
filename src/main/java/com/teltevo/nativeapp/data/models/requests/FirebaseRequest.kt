/*
 * Gson request body that pairs a customer device id with a Firebase id.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class FirebaseRequest(
    @SerializedName("customerDeviceId")
    val customerDeviceId: String,
    @SerializedName("firebaseId")
    val firebaseId: String
)
