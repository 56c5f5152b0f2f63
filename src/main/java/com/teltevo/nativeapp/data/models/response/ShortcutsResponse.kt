/*
 * Wraps the shortcuts list; a missing field leaves it null.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class ShortcutsResponse (
    @SerializedName("shortcuts") val shortcuts: List<ShortcutModel>?
)
