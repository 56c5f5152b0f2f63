/*
 * Gson request body whose four string fields are all nullable but have no defaults, so each must
 * be passed, even as null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class RegistrationConfirmRequest(
    @SerializedName("email")
    val email: String?,

    @SerializedName("mobileNumber")
    val mobileNumber: String?,

    @SerializedName("referenceOtp")
    val referenceOtp: String?,

    @SerializedName("accountOrCardNumber")
    val accountOrCardNumber: String?,
)
