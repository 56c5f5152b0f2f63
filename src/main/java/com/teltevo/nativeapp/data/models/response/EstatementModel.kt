package com.teltevo.nativeapp.data.models.response

import t7.b_2

data class EstatementModel(
    @b_2("dateCode") val dateCode: String,
    @b_2("description") val description: String
) {

    /**
     * Expects a description like "March 2023"; without a space, year throws
     * IndexOutOfBoundsException.
     */
    val month: String
        get() = description.split(" ")[0]

    val year: String
        get() = description.split(" ")[1]
}
