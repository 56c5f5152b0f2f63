/*
 * Holds one label/value pair read from JSON and carries it through a Parcel, writing name and then
 * value and reading them back in that order.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key "label" is stored in name. Both fields may be null, and a null survives the Parcel
 * round trip as null.
 */
data class BillPaymentDetail(
    @SerializedName("label")
    val name: String?,

    @SerializedName("value")
    val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BillPaymentDetail> {
        override fun createFromParcel(parcel: Parcel): BillPaymentDetail = BillPaymentDetail(parcel)

        override fun newArray(size: Int): Array<BillPaymentDetail?> = arrayOfNulls(size)
    }
}
