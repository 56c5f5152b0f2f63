/*
 * Exposes a key and value read from JSON through the KeyValuePair interface.
 */
package com.teltevo.nativeapp.data.models.response

import app.widgets.KeyValuePair
import com.google.gson.annotations.SerializedName
import types.Orientation

data class KeyValueModel(
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String
) : KeyValuePair {

    /**
     * Every instance reports itself as not shareable and as horizontal, while kvKey and kvValue
     * return the fields unchanged.
     */
    override val isShareable: Boolean
        get() = false
    override val kvOrientation: Orientation
        get() = Orientation.HORIZONTAL
    override val kvKey: String
        get() = key
    override val kvValue: String
        get() = value
}
