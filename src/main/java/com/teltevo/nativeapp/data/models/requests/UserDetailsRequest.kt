/*
 * Gson request body pairing a required list of bank customer IDs with an optional selected ID.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class UserDetailsRequest(
    @SerializedName("bankCustomers")
    val bankCustomers: List<String>,
    @SerializedName("selectedBankCustomerId")
    val selectedBankCustomerId : String? = null
)
