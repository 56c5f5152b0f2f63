/*
 * Pairs a required action string with a transactionId that may be null.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class PendingAuthorizationActionModel(
    @field:SerializedName("transactionId") val transactionId: String?,
    @field:SerializedName("action") val action: String
)
