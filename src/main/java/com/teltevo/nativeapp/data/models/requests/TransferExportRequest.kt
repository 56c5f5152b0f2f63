/*
 * Gson request body that carries one transaction id under the key OnlineTransactionId.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class TransferExportRequest(
    @field:SerializedName("OnlineTransactionId")
    val transactionId: String
)
