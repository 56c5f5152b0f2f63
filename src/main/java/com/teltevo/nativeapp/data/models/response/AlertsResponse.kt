package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Alerts response
 * @property alerts List of [AlertModel]
 */
data class AlertsResponse(
    @b_2("alerts")
    val alerts: List<AlertModel>,
)
