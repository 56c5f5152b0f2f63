/*
 * Holds a country id and name read from JSON and round-trips them through a Parcel. writeToParcel
 * writes id and then name, and the Parcel constructor reads them back in that order. The value
 * property returns name.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import api.Identifiable

data class BicCountryModel(
        @SerializedName("id")
        override val id: String,
        @SerializedName("name")
        val name: String
) : Identifiable, Parcelable {

    /**
     * Both fields are non-null, so the !! only throws if the Parcel holds a null string at that
     * position.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!
    )

    override val value: String
        get() = name

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BicCountryModel> = object : Parcelable.Creator<BicCountryModel> {
            override fun createFromParcel(source: Parcel): BicCountryModel = BicCountryModel(source)

            override fun newArray(size: Int): Array<BicCountryModel?> = arrayOfNulls(size)
        }
    }
}
