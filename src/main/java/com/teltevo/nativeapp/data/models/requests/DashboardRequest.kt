/*
 * Gson-mapped body carrying the bankCustomers string list, which may be empty.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName

data class DashboardRequest(
    @SerializedName("bankCustomers") val bankCustomers: List<String>
)
