/*
 * Gson model of an API error, pairing a code string with a message.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ApiResponseError(
        @SerializedName("code")
        val code: String,

        @SerializedName("message")
        val message: String

)
