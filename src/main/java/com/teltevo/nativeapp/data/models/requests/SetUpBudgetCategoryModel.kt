package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import json.JsonName

/**
 * A null amountAllocated sends the category without an allocation.
 */
data class SetUpBudgetCategoryModel(
    @JsonName("expenditureCategoryId")
    val expenditureCategoryId: String,
    @JsonName("amountAllocated")
    val amountAllocated: Amount?,
)
