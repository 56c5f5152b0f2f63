/*
 * Holds a saved beneficiary's ids and optional payment details for Gson under the annotated keys,
 * and flattens them into an Android Parcel that the nested Creator rebuilds in the same order.
 */
package com.teltevo.nativeapp.data.models.requests

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
data class SavedBeneficiaryModel(
    @SerializedName("beneficiaryId")
    val beneficiaryId: String,
    @SerializedName("beneficiaryAccountId")
    val beneficiaryAccountId: String,
    @SerializedName("recipientType")
    var recipientType: String? = null,
    @SerializedName("residentType")
    var residence: String? = null,
    @SerializedName("purposeOfPaymentType")
    var paymentPurpose: String? = null
): Parcelable {

    /**
     * Writes the five strings in constructor order; createFromParcel reads them back by position,
     * so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(beneficiaryId)
        dest.writeString(beneficiaryAccountId)
        dest.writeString(recipientType)
        dest.writeString(residence)
        dest.writeString(paymentPurpose)
    }

    override fun describeContents(): Int  = 0

    class Creator : Parcelable.Creator<SavedBeneficiaryModel> {
        override fun createFromParcel(parcel: Parcel): SavedBeneficiaryModel {
            // The first two reads are forced non-null, so a parcel holding null there throws
            // NullPointerException.
            return SavedBeneficiaryModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SavedBeneficiaryModel?> {
            return Array(size) { null }
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SavedBeneficiaryModel> = Creator()
    }
}
