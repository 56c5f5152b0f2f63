package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * One dashboard widget as the settings screen edits it: shown or hidden, and its position.
 */
data class WidgetSetting(
    @SerializedName("id") val id: String,
    @SerializedName("order") var order: Int?,
    @SerializedName("isVisible") var isVisible: Boolean,
    @SerializedName("type") val type: String?,
) {
    /**
     * The form sent to the server: hidden widgets keep no position.
     */
    fun toEditModel() = copy(order = if (isVisible) order else null)
}
