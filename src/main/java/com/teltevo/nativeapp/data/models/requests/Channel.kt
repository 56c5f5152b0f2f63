/*
 * Wraps one alert-channel id string for Gson. The companion builds a single-channel list from an
 * AlertChannel, and the stored id is resolved back to display text.
 */
package com.teltevo.nativeapp.data.models.requests

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.constants.AlertChannel

data class Channel(
    @SerializedName("channel") val mChannel: String
) {
    companion object {
        /**
         * Each enum case maps to a Channel holding that case's own id, so the returned list always
         * has exactly one element.
         */
        fun getChannels(alertChannel: AlertChannel): List<Channel> {
            val channel = when (alertChannel) {
                AlertChannel.EMAIL -> Channel(AlertChannel.EMAIL.id)
                AlertChannel.SMS -> Channel(AlertChannel.SMS.id)
                AlertChannel.PUSH_NOTIFICATION -> Channel(AlertChannel.PUSH_NOTIFICATION.id)
            }
            return listOf(channel)
        }
    }

    private val channel: AlertChannel?
        get() = AlertChannel.byId(mChannel)

    /**
     * Recomputed on every access; a null channel or label yields an empty string.
     */
    val label: String
        get() = channel?.label?.let { VTBApp.getString(it) } ?: ""
}
