/*
 * Holds one widget entry from JSON, exposing its private raw type string only through the type
 * property.
 */
package com.teltevo.nativeapp.data.models.response

import com.teltevo.nativeapp.data.models.constants.WidgetType
import com.google.gson.annotations.SerializedName
data class WidgetModel(
    @SerializedName("id") val id: String,
    @SerializedName("order") val order: Int,
    @SerializedName("isVisible") val isVisible: Boolean,
    @SerializedName("type") private val mType: String,
) {
    /**
     * Recomputed by WidgetType.byId on each read, not cached; callers must handle null.
     */
    val type: WidgetType?
        get() = WidgetType.byId(mType)
}
