/*
 * Gson model of a clearing code that serves as an Identifiable, using the server id as its id and
 * its name as its value.
 */
package com.teltevo.nativeapp.data.models.response

import api.Identifiable
import com.google.gson.annotations.SerializedName
data class ClearingCode(
    @SerializedName("id") override val id: String,
    @SerializedName("name") val name: String
) : Identifiable {
    override val value: String
        get() = name
}
