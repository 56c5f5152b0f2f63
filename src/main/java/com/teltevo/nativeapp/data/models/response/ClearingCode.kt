package com.teltevo.nativeapp.data.models.response

import api.Identifiable
import t7.b_2

/**
 * Listed as an Identifiable whose display value is its name.
 */
data class ClearingCode(
    @b_2("id") override val id: String,
    @b_2("name") val name: String
) : Identifiable {
    override val value: String
        get() = name
}
