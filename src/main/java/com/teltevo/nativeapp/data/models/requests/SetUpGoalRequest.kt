/*
 * Gson-mapped goal setup with name, icon, funding and destination accounts, target and initial
 * Amounts, and frequency and start date as plain strings; all eight fields are non-null in Kotlin.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import com.google.gson.annotations.SerializedName
data class SetUpGoalRequest(
    @SerializedName("goalIcon")
    val goalIcon: String,
    @SerializedName("goalName")
    val goalName: String,
    @SerializedName("fundingAccountId")
    val fundingAccountId: String,
    @SerializedName("targetAmount")
    val targetAmount: Amount,
    @SerializedName("initialContribution")
    val initialContribution: Amount,
    @SerializedName("destinationAccountId")
    val destinationAccountId: String,
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("startDate")
    val startDate: String,
)
