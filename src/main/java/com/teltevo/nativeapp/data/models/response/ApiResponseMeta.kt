/*
 * Gson model of the meta object; totalPages arrives as a String.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ApiResponseMeta(
        @SerializedName("totalPages")
        val totalPages: String
)
