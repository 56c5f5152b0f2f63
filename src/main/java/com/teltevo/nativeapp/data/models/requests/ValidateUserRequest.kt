/*
 * Pairs a user id with a password for checking; both fields are required.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class ValidateUserRequest(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("password")
    val password: String
)
