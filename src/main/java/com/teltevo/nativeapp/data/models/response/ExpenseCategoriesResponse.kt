package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Categories as received, in server order.
 */
data class ExpenseCategoriesResponse(
    @b_2("expenditureCategories") val categories: List<ExpenditureCategory>
)
