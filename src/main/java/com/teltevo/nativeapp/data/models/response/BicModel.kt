/*
 * Holds a bank identifier code with an optional bank address, name and country read from JSON, and
 * carries them through a Parcel. The Parcel constructor reads the four strings in the same order
 * writeToParcel writes them.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BicModel(
    @SerializedName("bicCode")
    val bicCode: String,

    @SerializedName("bankAddress")
    val bankAddress: String?,

    @SerializedName("bankName")
    val bankName: String?,

    @SerializedName("bankCountry")
    val bankCountry: String?
) : Parcelable {

    /**
     * Only bicCode is non-null, so only the first read is asserted. A null written for any other
     * field comes back as null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(bicCode)
        writeString(bankAddress)
        writeString(bankName)
        writeString(bankCountry)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BicModel> = object : Parcelable.Creator<BicModel> {
            override fun createFromParcel(source: Parcel): BicModel = BicModel(source)

            override fun newArray(size: Int): Array<BicModel?> = arrayOfNulls(size)
        }
    }
}
