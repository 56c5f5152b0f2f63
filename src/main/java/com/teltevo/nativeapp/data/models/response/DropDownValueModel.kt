package com.teltevo.nativeapp.data.models.response

import api.Identifiable
import t7.b_2

/**
 * Option of a drop-down; id and value are both required.
 */
data class DropDownValueModel(
    @b_2("id") override val id: String,
    @b_2("value") override val value: String
) : Identifiable
