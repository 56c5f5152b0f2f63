/*
 * Widget list response; widgetSettings is null when the JSON leaves it out.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class WidgetSettings(
    @SerializedName("widgets") val widgetSettings: List<WidgetSetting>?,
)
