/*
 * Login request body pairing a required otp with a nullable referenceOtp.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class LoginOTPRequest(
    @field:SerializedName("otp")val otp: String,
    @field:SerializedName("referenceOtp")val referenceOtp: String?
)
