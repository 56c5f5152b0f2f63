package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
/**
 * Alerts response
 * @property alerts List of [AlertModel]
 */
data class AlertsResponse(
    @SerializedName("alerts")
    val alerts: List<AlertModel>,
)
