package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Paging info; totalPages arrives as a String, not a number.
 */
data class ApiResponseMeta(
        @b_2("totalPages")
        val totalPages: String
)
