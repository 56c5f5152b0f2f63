/*
 * Describes one expenditure category parsed by Gson and written to and read back from a Parcel.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class ExpenditureCategory(
    @SerializedName("id") val id: String?,
    @SerializedName("descr") val description: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("color") val color: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in constructor order, and createFromParcel reads them back in that
     * same order.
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
        /**
         * Only id may come back null; a null description, icon or color makes the !! throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ExpenditureCategory {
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
