/*
 * Gson body for a failed call, holding just the error object.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ApiUnsuccessfulResponse(
        @SerializedName("error")
        val error: ApiResponseError
)
