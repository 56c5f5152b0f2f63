/*
 * Gson maps the registration validation reply: email, mobile number and an OTP reference string.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class RegistrationValidateResponse(
  @SerializedName("email") val email: String,
  @SerializedName("mobileNumber") val mobileNumber: String,
  @SerializedName("referenceOtp") val referenceOtp: String
)
