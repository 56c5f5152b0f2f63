package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * Body with a single account id, serialized under the key "accountId".
 */
data class QuickPayDefaultAccountRequest(
    @Json("accountId")
    val accountId: String
)
