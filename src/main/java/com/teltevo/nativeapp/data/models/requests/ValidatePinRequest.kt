/*
 * Sends a user id with a PIN and its repeated entry; all three fields are required.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class ValidatePinRequest(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("pin")
    val pin: String,

    @SerializedName("confirmPin")
    val confirmPin: String
)
