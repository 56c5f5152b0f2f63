package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable
import api.Identifiable
import kotlinx.parcelize.Parcelize
import t7.b_2

/**
 * Parcelable so it can be passed between screens inside a Bundle.
 */
@Parcelize
data class CountryModel(
    @b_2("countryCode") val countryCode: String,
    @b_2("name") val name: String,
    @b_2("imageURL") val imageURL: String
) : Identifiable, Parcelable {

    /**
     * The country code doubles as the Identifiable id.
     */
    override val id: String
        get() = countryCode

    override val value: String
        get() = name

    override val imageUrl: String
        get() = imageURL
}
