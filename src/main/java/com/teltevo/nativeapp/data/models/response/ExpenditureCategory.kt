package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import t7.b_2

/**
 * Only id may be null; the other three fields must be non-null to round-trip.
 */
data class ExpenditureCategory(
    @b_2("id") val id: String?,
    @b_2("descr") val description: String,
    @b_2("icon") val icon: String,
    @b_2("color") val color: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the named reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(description)
            writeString(icon)
            writeString(color)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenditureCategory> {
        override fun createFromParcel(parcel: Parcel): ExpenditureCategory {
            // A null description, icon or color read here throws NullPointerException.
            return ExpenditureCategory(
                id = parcel.readString(),
                description = parcel.readString()!!,
                icon = parcel.readString()!!,
                color = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExpenditureCategory?> {
            return arrayOfNulls(size)
        }
    }
}
