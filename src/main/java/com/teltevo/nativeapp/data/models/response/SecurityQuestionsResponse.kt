package com.teltevo.nativeapp.data.models.response

import json.JsonKey

/**
 * numberOfAnswers is sent separately from the size of the questions list.
 */
data class SecurityQuestionsResponse(
        @JsonKey("securityQuestions") val questions: List<SecurityQuestion>,
        @JsonKey("numberOfAnswers") val numberOfAnswers: Int
)
