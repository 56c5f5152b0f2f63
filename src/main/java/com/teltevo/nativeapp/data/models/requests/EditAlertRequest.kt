/*
 * Gson request body that pairs one alert id with its list of channels.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
data class EditAlertRequest(
    @SerializedName("alertId")
    val alertId: String,
    @SerializedName("channels")
    val channels: List<Channel>
)
