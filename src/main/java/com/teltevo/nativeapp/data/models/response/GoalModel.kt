/*
 * Gson response model for one savings goal, linking it to its savings, funding and destination
 * accounts by id.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Every value, including amounts, percentages and dates, stays the raw JSON string, and no parsing
 * happens here.
 */
data class GoalModel (
    @SerializedName("goalId") val goalId: String,
    @SerializedName("savingsAccountId") val savingsAccountId: String,
    @SerializedName("fundingAccountId") val fundingAccountId: String,
    @SerializedName("destinationAccountId") val destinationAccountId: String,
    @SerializedName("goalIcon") val goalIcon: String,
    @SerializedName("goalName") val goalName: String,
    @SerializedName("goalStatus") val goalStatus: String,
    @SerializedName("progressPercentage") val progressPercentage: String,
    @SerializedName("targetAmount") val targetAmount: String,
    @SerializedName("remainingAmount") val remainingAmount: String,
    @SerializedName("coveredAmount") val coveredAmount: String,
    @SerializedName("initialContribution") val initialContribution: String,
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String,
    @SerializedName("frequency") val frequency: String

)
