package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import json.JsonName

/**
 * The JSON key budgetAmount differs from the property name amount; categories is non-null but may
 * be empty.
 */
data class SetUpBudgetRequest(
    @JsonName("accountId")
    val accountId: String?,
    @JsonName("budgetAmount")
    val amount: Amount?,
    @JsonName("budgetCategories")
    val categories: List<SetUpBudgetCategoryModel>
)
