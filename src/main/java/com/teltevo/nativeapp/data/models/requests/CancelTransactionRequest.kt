package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Identifies the transaction to cancel by id only.
 */
data class CancelTransactionRequest(
    @b_2("transactionId") val transactionId: String
)
