/*
 * Pairs a security question id with its answer text; Gson uses the property names as keys.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class SecurityQuestionAnswer(
    @SerializedName("securityQuestionId")
    val securityQuestionId: String,
    @SerializedName("answer")
    val answer: String
)
