package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.constants.WidgetType
import t7.b_2

data class WidgetModel(
    @b_2("id") val id: String,
    @b_2("order") val order: Int,
    @b_2("isVisible") val isVisible: Boolean,
    @b_2("type") private val mType: String,
) {
    /**
     * The raw type string is mapped through WidgetType.byId each time the property is read.
     */
    val type: WidgetType
        get() = WidgetType.byId(mType)
}
