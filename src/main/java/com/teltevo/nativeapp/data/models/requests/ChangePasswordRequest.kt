/*
 * Gson-mapped body with existing, new and confirmation passwords as non-null strings; nothing here
 * checks that they match.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequest(
    @SerializedName("existingPassword") val existingPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("confirmPassword") val confirmPassword: String
)
