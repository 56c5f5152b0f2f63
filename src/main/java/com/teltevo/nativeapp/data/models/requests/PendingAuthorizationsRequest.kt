/*
 * Gson request body listing bank customer ids, with an account id that may be null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class PendingAuthorizationsRequest(
    @SerializedName("bankCustomers")
    val bankCustomers: List<String>,
    @SerializedName("accountId")
    val accountId: String?
)
