package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.Amount

import json.JsonName

/**
 * Every field is required non-null; amounts use the shared Amount model and startDate is sent as a
 * plain string.
 */
data class SetUpGoalRequest(
    @JsonName("goalIcon")
    val goalIcon: String,
    @JsonName("goalName")
    val goalName: String,
    @JsonName("fundingAccountId")
    val fundingAccountId: String,
    @JsonName("targetAmount")
    val targetAmount: Amount,
    @JsonName("initialContribution")
    val initialContribution: Amount,
    @JsonName("destinationAccountId")
    val destinationAccountId: String,
    @JsonName("frequency")
    val frequency: String,
    @JsonName("startDate")
    val startDate: String,
)
