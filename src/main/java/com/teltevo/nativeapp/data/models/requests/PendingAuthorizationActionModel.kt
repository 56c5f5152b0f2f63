package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Sends an action for a pending authorization; transactionId may be null.
 */
data class PendingAuthorizationActionModel(
    @field:b_2("transactionId") val transactionId: String?,
    @field:b_2("action") val action: String
)
