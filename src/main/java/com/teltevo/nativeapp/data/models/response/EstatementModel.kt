/*
 * Maps a dateCode and description; month and year return the description's first and second
 * space-separated words, and a description without a space makes year throw.
 */
package com.teltevo.nativeapp.data.models.response

import com.google.gson.annotations.SerializedName
data class EstatementModel(
    @SerializedName("dateCode") val dateCode: String,
    @SerializedName("description") val description: String
) {

    val month: String
        get() = description.split(" ")[0]

    val year: String
        get() = description.split(" ")[1]
}
