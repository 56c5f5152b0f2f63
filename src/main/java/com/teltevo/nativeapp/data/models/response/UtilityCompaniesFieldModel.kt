package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * One company field of a group payment template, shown as "id | value".
 */
data class UtilityCompaniesFieldModel(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: String
)
