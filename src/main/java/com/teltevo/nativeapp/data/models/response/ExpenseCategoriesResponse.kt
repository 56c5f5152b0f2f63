/*
 * Wraps the expenditure category list sent under "expenditureCategories".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class ExpenseCategoriesResponse(
    @SerializedName("expenditureCategories") val categories: List<ExpenditureCategory>
)
