/*
 * Gson-parsed name/value row; only value is nullable, while the shareable flag and orientation
 * arrive as strings.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

data class TransferDetail(
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("value")
    val value: String?,
    @field:SerializedName("isShareable")
    val isShareable: String,
    @field:SerializedName("orientation")
    val orientation: String
)
