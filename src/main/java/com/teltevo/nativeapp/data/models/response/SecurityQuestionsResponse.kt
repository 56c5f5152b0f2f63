/*
 * Holds the security questions from the server together with the numberOfAnswers count sent in the
 * same response.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class SecurityQuestionsResponse(
        @SerializedName("securityQuestions") val questions: List<SecurityQuestion>,
        @SerializedName("numberOfAnswers") val numberOfAnswers: Int
)
