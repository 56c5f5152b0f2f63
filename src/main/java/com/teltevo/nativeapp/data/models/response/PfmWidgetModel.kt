/*
 * Bundles a required expense model with budget and goal models, either of which may be null.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class PfmWidgetModel(
  @SerializedName("expense") val expense: ExpenseModel,
  @SerializedName("budget") val budget: BudgetModel?,
  @SerializedName("goal") val goal: GoalModel?
)
