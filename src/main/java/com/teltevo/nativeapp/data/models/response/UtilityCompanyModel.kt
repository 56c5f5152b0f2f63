/*
 * Models one utility company read from JSON, shown as a bottom-sheet option titled by its name
 * with no image. It travels between components through a hand-written Parcelable whose write and
 * read sides must keep the same field order: id, name, icon, hasDebt.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import app.bottomsheet.BottomSheetOption
import com.google.gson.annotations.SerializedName
data class UtilityCompanyModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("hasDebt") val hasDebt: Boolean,
) : BottomSheetOption, Parcelable {
    override val image: Int? = null
    override val title: String
        get() = name

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(icon)
        // hasDebt is written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        out.writeInt(if (hasDebt) 1 else 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UtilityCompanyModel> {
        override fun createFromParcel(parcel: Parcel): UtilityCompanyModel {
            return UtilityCompanyModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<UtilityCompanyModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UtilityCompanyModel> = Creator()
    }
}
