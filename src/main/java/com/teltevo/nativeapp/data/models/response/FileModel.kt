/*
 * Holds a file from JSON: its content as a string, its extension and its name. fileName returns
 * the same value as name.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class FileModel(
    @SerializedName("bytes")
    val bytes: String,
    @SerializedName("fileExtension")
    val extension: String,
    @SerializedName("fileName")
    val name: String
) {
    val fileName: String
        get() = name
}
