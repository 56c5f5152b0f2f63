/*
 * Gson request body listing bank customers plus an optional mode string.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class AccountsRequest(@SerializedName("bankCustomers") val bankCustomers: List<String>, @SerializedName("mode") val mode: String? = null)
