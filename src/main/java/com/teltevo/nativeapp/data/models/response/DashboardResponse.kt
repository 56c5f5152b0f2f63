/*
 * Gson wrapper holding the dashboard under the JSON key "dashboard".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class DashboardResponse(
    @SerializedName("dashboard") val dashboard: DashboardModel
)
