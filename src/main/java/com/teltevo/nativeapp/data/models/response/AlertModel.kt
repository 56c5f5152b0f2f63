package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.requests.Channel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Alert model
 *
 * @property id string
 * @property name string
 * @property channels list of available channels
 * @property customerChannels list of user selected channels
 * @property isMandatory true if service is mandatory for user
 */
data class AlertModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("channels")
    var channels: ArrayList<Channel>?,
    @SerializedName("customerChannels")
    val customerChannels: ArrayList<Channel>?,
    @SerializedName("isMandatory")
    val isMandatory: Boolean
) {

    /**
     * Returns true if the user has selected any channel
     */
    val isActive: Boolean get() = customerChannels.isNullOrEmpty().not()
}
