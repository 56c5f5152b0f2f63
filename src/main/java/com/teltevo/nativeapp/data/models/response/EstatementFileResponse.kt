/*
 * Wraps the single FileModel returned under the JSON key "file".
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
class EstatementFileResponse(
    @SerializedName("file") val file: FileModel
)
