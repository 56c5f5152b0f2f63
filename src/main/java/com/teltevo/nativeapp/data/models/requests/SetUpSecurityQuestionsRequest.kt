package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * ðŸŽ¯ **Purpose**: Model class representing the request body for setting up security questions.
 *
 * This model includes:
 * - A list of [SecurityQuestionAnswer] objects.
 *
 * ðŸ“Œ **Annotations**:
 * - `@b_2("answers")`: Defines the request field for the answers list.
 */
data class SetUpSecurityQuestionsRequest(
    @b_2("answers") val answers: List<SecurityQuestionAnswer>
)
