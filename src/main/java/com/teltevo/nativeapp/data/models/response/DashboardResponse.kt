package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * Wrapper matching the top-level "dashboard" key of the response.
 */
data class DashboardResponse(
    @b_2("dashboard") val dashboard: DashboardModel
)
