/*
 * Holds OTP settings that Gson fills from JSON, and parcels them. The two required strings go
 * first, including the private type field. Each optional number follows behind a presence flag, so
 * that null survives the round trip.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class OTPSettings(
    @SerializedName("referenceOtp") val referenceOtp: String,
    @SerializedName("type") private val mType: String,
    @SerializedName("length") val length: Int?,
    @SerializedName("expirationTime") val expirationTime: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(referenceOtp)
        parcel.writeString(mType)
        // Each optional value is preceded by a presence flag: 0 = null, 1 = value follows
        if (length == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(length)
        }
        if (expirationTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expirationTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<OTPSettings> {
        override fun createFromParcel(parcel: Parcel): OTPSettings {
            // The reads mirror the writes: each flag is read first, and the value is read only
            // when the flag is nonzero. For example, a length of 6 is stored as 1, 6 and comes
            // back as 6, while null is stored as a single 0 and comes back as null.
            return OTPSettings(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<OTPSettings?> {
            return arrayOfNulls(size)
        }
    }
}
