package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Links block holding only the self reference, kept as a String.
 */
data class ApiResponseLinks(
        @b_2("self")
        val self: String
)
