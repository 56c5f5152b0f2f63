/*
 * Gson model of an exported file whose content arrives as a string; the fileType key maps to
 * extension.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

class TransferExportResponse(

    @field:SerializedName("bytes")
    val bytes: String,

    @field:SerializedName("fileType")
    val extension: String,

    @field:SerializedName("fileName")
    val name: String
)
