package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Expense is required, while budget and goal may be absent (null).
 */
data class PfmWidgetModel(
  @b_2("expense") val expense: ExpenseModel,
  @b_2("budget") val budget: BudgetModel?,
  @b_2("goal") val goal: GoalModel?
)
