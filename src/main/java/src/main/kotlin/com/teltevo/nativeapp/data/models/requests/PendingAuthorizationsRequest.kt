package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * The bankCustomers list is always sent, and accountId may be null when no single account is
 * chosen.
 */
data class PendingAuthorizationsRequest(
    @Json("bankCustomers")
    val bankCustomers: List<String>,
    @Json("accountId")
    val accountId: String?
)
