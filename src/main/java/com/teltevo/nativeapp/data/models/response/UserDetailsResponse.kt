/*
 * Gson maps the JSON object under key "userDetails" into this wrapper.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class UserDetailsResponse(
    @SerializedName("userDetails") val userDetails: UserDetails
)
