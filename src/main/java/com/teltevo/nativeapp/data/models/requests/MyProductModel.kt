package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Pairs an account with its priority, which is sent as a string.
 */
data class MyProductModel(
    @field:b_2("accountId") val accountId: String,
    @field:b_2("priority") val priority: String
)
