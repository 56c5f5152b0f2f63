/*
 * Gson request body identifying one transaction to cancel by its id.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class CancelTransactionRequest(
    @SerializedName("transactionId") val transactionId: String
)
