/*
 * Gson request body naming, by id, the transaction to repeat.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class RepeatTransactionRequest (
    @SerializedName("transactionId")
    val transactionId: String
)
