package com.teltevo.nativeapp.data.models.requests

import t7.Json

/**
 * The one field may be null.
 */
data class RegistrationRequest(
    @Json("accountOrCardNumber")
    val accountOrCardNumber: String?
)
