package com.teltevo.nativeapp.data.models.requests

import serialization.Json

/**
 * Wire key is capitalised "OnlineTransactionId", unlike the camelCase property name.
 */
data class TransferExportRequest(
    @field:Json("OnlineTransactionId")
    val transactionId: String
)
