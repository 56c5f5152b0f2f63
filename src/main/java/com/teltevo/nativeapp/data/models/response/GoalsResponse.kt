/*
 * Gson response model wrapping the list of goals found under "goals".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class GoalsResponse (
    @SerializedName("goals")
    val goals: List<GoalModel>
)
