package com.teltevo.nativeapp.data.models.requests

import json.JsonName

/**
 * referenceOtp may be null, so the body can carry no reference.
 */
data class ScaRequest(
    @JsonName("referenceOtp")
    val referenceOtp: String?
)
