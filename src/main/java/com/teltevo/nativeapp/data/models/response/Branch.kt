/*
 * Gson maps a branch record with its location, type and optional distance and hours, and
 * getFormattedDistance turns the distance into display text.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class Branch(
    @SerializedName("branchName") val branchName: String,
    @SerializedName("branchAddress") val branchAddress: String,
    @SerializedName("branchType") val branchType: String,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("workingHours") val workingHours: String?
) {
    fun getFormattedDistance(): String {
        return distance?.let {
            when {
                // Values below 1 become truncated metres, so 0.456 gives "456 m". Larger values
                // are truncated, so 2.9 gives "2 km". A null distance gives an empty string.
                it < 1.0 -> "${(it * 1000).toInt()} m"
                else -> "${it.toInt()} km"
            }
        } ?: ""
    }
}
