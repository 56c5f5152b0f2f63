/*
 * Gson model of the links object, holding only its self reference.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ApiResponseLinks(
        @SerializedName("self")
        val self: String
)
