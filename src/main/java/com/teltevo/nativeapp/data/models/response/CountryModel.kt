/*
 * Parcelable Gson model of a country, identified by its country code and displayed by its name.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable
import api.Identifiable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName
@Parcelize
data class CountryModel(
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("name") val name: String,
    @SerializedName("imageURL") val imageURL: String
) : Identifiable, Parcelable {

    override val id: String
        get() = countryCode

    override val value: String
        get() = name

    /**
     * Camel-case alias of imageURL; both return the same string.
     */
    val imageUrl: String
        get() = imageURL
}
