/*
 * Gson model of a budget account. It holds a required monthly limit, optional remaining and
 * initial amounts, and the category budgets. Its helpers parse the comma-grouped amount strings
 * into Double or Float.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class BudgetModel(
    @SerializedName("monthlyLimit")
    val monthlyLimit: Amount,

    @SerializedName("remainingAmount")
    val remainingAmount: Amount?,

    @SerializedName("period")
    val period: String?,

    @SerializedName("budgetAccountId")
    val accountId: String,

    @SerializedName("categoryBudgets")
    val categories: List<BudgetCategoryModel>,

    @SerializedName("initialAmount")
    val initialAmount: Amount?,
) {
    /**
     * The monthly limit is required, so a non-numeric value throws here. The optional amounts
     * below fall back to zero when they are absent.
     */
    fun getMonthlyLimitAmountDouble(): Double {
        return monthlyLimit.value.replace(",", "").toDouble()
    }

    fun getMonthlyLimitAmountFloat(): Float {
        return monthlyLimit.value.replace(",", "").toFloat()
    }

    fun getRemainingAmountDouble(): Double {
        return remainingAmount?.value?.replace(",", "")?.toDouble() ?: 0.0
    }

    fun getRemainingAmountFloat(): Float {
        return remainingAmount?.value?.replace(",", "")?.toFloat() ?: 0.0F
    }

    fun getInitialAmountDouble(): Double {
        return initialAmount?.value?.replace(",", "")?.toDouble() ?: 0.0
    }
}
