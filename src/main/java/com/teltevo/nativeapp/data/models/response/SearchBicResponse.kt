package com.teltevo.nativeapp.data.models.response

import json.JsonKey

/**
 * The list comes from the JSON key "bic".
 */
data class SearchBicResponse(
        @JsonKey("bic") val BICsList: List<BicModel>
)
