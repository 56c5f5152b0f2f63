package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * All three fields are non-null strings read from email, mobileNumber, referenceOtp keys.
 */
data class RegistrationValidateResponse(
  @b_2("email") val email: String,
  @b_2("mobileNumber") val mobileNumber: String,
  @b_2("referenceOtp") val referenceOtp: String
)
