/*
 * Gson model of one widget that also serves as a settings list row. title falls back to the raw id
 * when WidgetType knows no such id, and uniqueId is the id. Rows have no subtitle, icon or button
 * transition, and order and isVisible are vars that the screen edits in place.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.constants.WidgetType
import settings.SettingItem

/**
 * One dashboard widget as the settings screen edits it: shown or hidden, and its position.
 */
data class WidgetSetting(
    @SerializedName("id") val id: String,
    @SerializedName("order") override var order: Int?,
    @SerializedName("isVisible") override var isVisible: Boolean,
    @SerializedName("type") val type: String?,
) : SettingItem {
    override val title: String
        get() = WidgetType.byId(id)?.title ?: id
    override val subtitle: String?
        get() = null
    override val icon: Int?
        get() = null
    override val uniqueId: String
        get() = id
    override val isButtonTransitionEnabled: Boolean
        get() = false

    /**
     * The form sent to the server: hidden widgets keep no position.
     */
    fun toEditModel() = copy(order = if (isVisible) order else null)
}
