/*
 * Gson request body that saves a transaction as a named template.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

/**
 * The id serializes under the JSON key onlineTransactionId, not transactionId.
 */
data class SaveAsTemplateRequest(
    @SerializedName("onlineTransactionId")
    val transactionId: String,
    @SerializedName("templateName")
    val templateName: String
)
