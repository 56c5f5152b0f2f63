/*
 * Holds one Gson-mapped name/value detail, exposes it through KeyValuePair with a display-ready
 * key, value and orientation, and writes it to and reads it from an Android Parcel.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import types.Orientation
import com.google.gson.annotations.SerializedName
import app.widgets.KeyValuePair

data class DetailsModel(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("isShareable") override val isShareable: Boolean,
    @SerializedName("orientation") val orientation: String?,
    @SerializedName("link") val link: Boolean?
) : KeyValuePair, Parcelable {

    /**
     * A null orientation is looked up as the empty string, and any key not found in
     * Orientation.map falls back to HORIZONTAL.
     */
    override val kvOrientation: Orientation
        get() = Orientation.map[orientation ?: ""] ?: Orientation.HORIZONTAL

    override val kvKey: String
        get() = name ?: ""

    /**
     * Both <br/> and <br> tags become newlines, so "a<br>b" reads as a, a newline, then b; a null
     * value yields an empty string.
     */
    override val kvValue: String
        get() = value
            ?.replace("<br/>", "\n")
            ?.replace("<br>", "\n")
            .orEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(name)
            writeString(value)
            writeInt(if (isShareable) 1 else 0)
            writeString(orientation)
            // The nullable link is written as a presence marker followed by its value, so
            // createFromParcel must read every field in exactly this order.
            if (link == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (link) 1 else 0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DetailsModel> {
        override fun createFromParcel(parcel: Parcel): DetailsModel {
            return DetailsModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                // a zero marker means no link value was written
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DetailsModel?> {
            return arrayOfNulls(size)
        }
    }
}
