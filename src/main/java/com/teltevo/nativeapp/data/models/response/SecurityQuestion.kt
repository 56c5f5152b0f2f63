package com.teltevo.nativeapp.data.models.response

import json.JsonKey

/**
 * The id and question text are both required.
 */
data class SecurityQuestion(@JsonKey("id") val id: String, @JsonKey("question") val question: String)
