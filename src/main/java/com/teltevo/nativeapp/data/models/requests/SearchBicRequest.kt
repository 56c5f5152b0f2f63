package com.teltevo.nativeapp.data.models.requests

import json.JsonName

/**
 * Each search criterion is nullable, so any combination may be sent.
 */
data class SearchBicRequest(
    @JsonName("bicCode")
    val bicCode: String?,
    @JsonName("bankName")
    val bankName: String?,
    @JsonName("bankCountry")
    val bankCountry: String?
)
