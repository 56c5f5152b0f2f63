/*
 * Gson request body holding one nullable account or card number.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class RegistrationRequest(
    @SerializedName("accountOrCardNumber")
    val accountOrCardNumber: String?
)
