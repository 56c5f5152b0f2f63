/*
 * Gson wrapper that holds the single budget found under the JSON "budget" key.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class BudgetResponse(
    @SerializedName("budget")
    val budget: BudgetModel
)
