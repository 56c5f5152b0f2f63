/*
 * Holds one id/value pair plus an optional showOnLoad flag sent as setShowOnLoad, and implements
 * Parcelable by hand, writing and reading the three fields in one fixed order.
 */
package com.teltevo.nativeapp.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class ValueModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("setShowOnLoad")
    val showOnLoad: Boolean? = null
) : Parcelable {

    /**
     * Ignores the mask and marker and builds the same object as the primary constructor.
     */
    constructor(
        id: String, value: String, showOnLoad: Boolean?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(id, value, showOnLoad)

    /**
     * Must read in the order writeToParcel wrote; the !! throws if either string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        // writeValue keeps a null showOnLoad distinct from false.
        parcel.writeValue(showOnLoad)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ValueModel> {
        override fun createFromParcel(parcel: Parcel): ValueModel = ValueModel(parcel)

        override fun newArray(size: Int): Array<ValueModel?> = arrayOfNulls(size)
    }
}
