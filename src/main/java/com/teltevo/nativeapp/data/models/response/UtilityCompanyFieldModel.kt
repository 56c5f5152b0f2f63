/*
 * Describes, as Gson reads it from JSON, one input field: its validation limits, its place by
 * sequence, whether it can be edited, and any preset value or dropdown choices. Nothing here
 * applies the regex or length rules; it only carries them.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class UtilityCompanyFieldModel(
    @SerializedName("id") val id: String,
    @SerializedName("regex") val regex: String,
    @SerializedName("minLength") val minLength: Int,
    @SerializedName("maxLength") val maxLength: Int,
    @SerializedName("required") val required: Boolean,
    @SerializedName("sequence") val sequence: Int,
    @SerializedName("editable") val editable: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("name") val name: String,
    @SerializedName("value") val value: String,
    @SerializedName("dropdownValues") val dropdownValues: List<DropDownValueModel>,
)
