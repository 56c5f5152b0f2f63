package com.teltevo.nativeapp.data.models.response

import t7.b_2

/**
 * The minLength, maxLength and regex values come from the server and are not checked here.
 */
data class UtilityCompanyFieldModel(
    @b_2("id") val id: String,
    @b_2("regex") val regex: String,
    @b_2("minLength") val minLength: Int,
    @b_2("maxLength") val maxLength: Int,
    @b_2("required") val required: Boolean,
    @b_2("sequence") val sequence: Int,
    @b_2("editable") val editable: Boolean,
    @b_2("type") val type: String,
    @b_2("name") val name: String,
    @b_2("value") val value: String,
    @b_2("dropdownValues") val dropdownValues: List<DropDownValueModel>,
)
