/*
 * Request body that sends the whole widget list under the widgets key.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class WidgetSettingsRequest(
    @SerializedName("widgets") val widgets: List<WidgetSetting>,
)
