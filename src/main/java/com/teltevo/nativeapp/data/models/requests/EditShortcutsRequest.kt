/*
 * Gson request body that sends an isActive flag together with a list of ShortcutModel entries.
 */
package com.teltevo.nativeapp.data.models.requests

import com.teltevo.nativeapp.data.models.response.ShortcutModel
import com.google.gson.annotations.SerializedName
data class EditShortcutsRequest(
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("shortcuts")
    val shortcuts: List<ShortcutModel>
)
