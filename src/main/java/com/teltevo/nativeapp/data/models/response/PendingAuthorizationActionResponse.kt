/*
 * Holds the OTP settings and the list of pending authorization actions that Gson fills from the
 * JSON "otpSettings" and "values" keys, and lets the pair pass through an Android Parcel.
 * writeToParcel writes the OTP settings first, then the number of values, then each value, and
 * Creator.createFromParcel reads them back in that same order.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class PendingAuthorizationActionResponse(
    @field:SerializedName("otpSettings") val otpSettings: OTPSettings,
    @field:SerializedName("values") val values: MutableList<PendingAuthorizationActionValue>,
) : Parcelable {

    class Creator : Parcelable.Creator<PendingAuthorizationActionResponse> {
        override fun createFromParcel(parcel: Parcel): PendingAuthorizationActionResponse {
            // The reads must match writeToParcel step for step; reordering either side would
            // misread every later field.
            return PendingAuthorizationActionResponse(
                OTPSettings.CREATOR.createFromParcel(parcel),
                // Values are stored as a count followed by each entry
                parcel.readInt().let { size ->
                    ArrayList<PendingAuthorizationActionValue>(size).apply {
                        repeat(size) { add(PendingAuthorizationActionValue.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PendingAuthorizationActionResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingAuthorizationActionResponse> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        otpSettings.writeToParcel(parcel, flags)
        // The count is written before the entries so the reader knows how many to read back: two
        // values write 2, then two entries.
        parcel.writeInt(values.size)
        for (value in values) {
            value.writeToParcel(parcel, flags)
        }
    }

}
