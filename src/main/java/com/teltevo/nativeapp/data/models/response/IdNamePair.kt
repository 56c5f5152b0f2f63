/*
 * Pairs a required id with an optional name that Gson reads from JSON, and is made Parcelable by
 * hand.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdNamePair(
    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("name")
    val name: String? = ""
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes, id then name; the !! throws if the id read back is
     * null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the creator through the name CREATOR when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<IdNamePair> {
        override fun createFromParcel(parcel: Parcel): IdNamePair = IdNamePair(parcel)

        override fun newArray(size: Int): Array<IdNamePair?> = arrayOfNulls(size)
    }
}
