/*
 * Gson response model carrying the forced messages as a single string.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class ForceMessageResponse (
    @SerializedName("forcedMessages")
    val forcedMessages: String
)
