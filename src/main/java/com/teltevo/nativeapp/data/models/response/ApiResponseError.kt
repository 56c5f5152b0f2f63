package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Error payload; both fields are non-null, so parsing expects code and message.
 */
data class ApiResponseError(
        @b_2("code")
        val code: String,

        @b_2("message")
        val message: String

)
