/*
 * Gives one expenditure category's allocated Amount, which may be null; SetUpBudgetRequest carries
 * a list of these.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import com.google.gson.annotations.SerializedName
data class SetUpBudgetCategoryModel(
    @SerializedName("expenditureCategoryId")
    val expenditureCategoryId: String,
    @SerializedName("amountAllocated")
    val amountAllocated: Amount?,
)
