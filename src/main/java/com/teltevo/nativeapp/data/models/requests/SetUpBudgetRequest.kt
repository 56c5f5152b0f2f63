/*
 * Budget setup body for an account: total amount and per-category allocations, with the Kotlin
 * names amount and categories serialized as budgetAmount and budgetCategories.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import com.google.gson.annotations.SerializedName
data class SetUpBudgetRequest(
    @SerializedName("accountId")
    val accountId: String?,
    @SerializedName("budgetAmount")
    val amount: Amount?,
    @SerializedName("budgetCategories")
    val categories: List<SetUpBudgetCategoryModel>
)
