package com.teltevo.nativeapp.data.models.requests

import json.JsonName

/**
 * Both fields are required non-null strings for each answer.
 */
data class SecurityQuestionAnswer(
    @JsonName("securityQuestionId")
    val securityQuestionId: String,
    @JsonName("answer")
    val answer: String
)
