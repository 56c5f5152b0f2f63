/*
 * Gson maps a card record from JSON, and Parcelable lets it travel in a Bundle or Intent. Only the
 * image may be null.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CardImage(
    @SerializedName("id")
    val id: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("expireDate")
    val expireDate: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four strings in a fixed order, and createFromParcel must read them back in that
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(image)
        parcel.writeString(cardNumber)
        parcel.writeString(expireDate)
    }

    class Creator : Parcelable.Creator<CardImage> {

        /**
         * The !! on id, card number and expiry throws if the parcel held null for them. Only the
         * image is read as nullable.
         */
        override fun createFromParcel(parcel: Parcel) = CardImage(
            id = parcel.readString()!!,
            image = parcel.readString(),
            cardNumber = parcel.readString()!!,
            expireDate = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<CardImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardImage> = Creator()
    }
}
