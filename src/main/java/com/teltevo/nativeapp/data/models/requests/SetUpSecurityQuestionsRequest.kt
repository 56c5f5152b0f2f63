package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
/**
 * ðŸŽ¯ **Purpose**: Model class representing the request body for setting up security questions.
 *
 * This model includes:
 * - A list of [SecurityQuestionAnswer] objects.
 *
 * ðŸ“Œ **Annotations**:
 * - `@SerializedName("answers")`: Defines the request field for the answers list.
 */
data class SetUpSecurityQuestionsRequest(
    @SerializedName("answers") val answers: List<SecurityQuestionAnswer>
)
