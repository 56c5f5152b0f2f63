/*
 * Gson reads the "messages" JSON array of strings into this wrapper.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class WelcomeMessagesResponse(
    @SerializedName("messages") val messages: List<String>
)
