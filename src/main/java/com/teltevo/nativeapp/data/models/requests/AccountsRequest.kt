package com.teltevo.nativeapp.data.models.requests

import json.JsonName

/**
 * mode is optional and serialized as null when omitted.
 */
data class AccountsRequest(@JsonName("bankCustomers") val bankCustomers: List<String>, @JsonName("mode") val mode: String? = null)
