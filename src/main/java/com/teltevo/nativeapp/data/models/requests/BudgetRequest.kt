package com.teltevo.nativeapp.data.models.requests

import t7.b_2

/**
 * Month and year travel as strings, not numbers.
 */
data class BudgetRequest(
    @b_2("accountId") val accountId: String,
    @b_2("month") val month: String,
    @b_2("year") val year: String
)
