package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.requests.Channel

import t7.b_2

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
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("channels")
    var channels: ArrayList<Channel>?,
    @b_2("customerChannels")
    var customerChannels: ArrayList<Channel>?,
    @b_2("isMandatory")
    val isMandatory: Boolean
) {

    /**
     * Returns true if the user has selected any channel
     */
    val isActive: Boolean get() = customerChannels.isNullOrEmpty().not()
}
