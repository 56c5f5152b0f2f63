/*
 * Carries the icon code and percentage of one spending category, both as strings from JSON. It
 * parcels them as two strings in a fixed order.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpensesCategoryModel(
    @SerializedName("categoryIconCode")
    val categoryIconCode: String,
    @SerializedName("percentage")
    val percentage: String
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(categoryIconCode)
        writeString(percentage)
    }

    companion object CREATOR : Parcelable.Creator<ExpensesCategoryModel> {
        /**
         * The reads run in write order. Both use !!, so a null string at either position throws
         * NullPointerException instead of building a model.
         */
        override fun createFromParcel(parcel: Parcel): ExpensesCategoryModel = with(parcel) {
            ExpensesCategoryModel(
                categoryIconCode = readString()!!,
                percentage = readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExpensesCategoryModel?> = arrayOfNulls(size)
    }

}
