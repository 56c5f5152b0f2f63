/*
 * Carries a beneficiary's details, both as a request body that Gson serializes under the keys in
 * the annotations and as a Parcelable that can be passed between Android components. writeToParcel
 * writes the eleven fields in declaration order. Creator.createFromParcel reads them back in the
 * same order into the constructor. Parcel values have no names, so the two orders must match
 * exactly. CREATOR is the static field Android looks up to rebuild the object.
 */
package com.teltevo.nativeapp.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
/**
 * The SerializedName names are the wire keys; residence and paymentPurpose are sent as residentType and
 * purposeOfPaymentType.
 */
data class BeneficiaryInfoModel(
    @SerializedName("beneficiaryName") val beneficiaryName: String?,
    @SerializedName("beneficiaryAccount") val beneficiaryAccount: String?,
    @SerializedName("beneficiaryAddress") val beneficiaryAddress: String? = null,
    @SerializedName("beneficiaryEmail") val beneficiaryEmail: String? = null,
    @SerializedName("mobileNumber") val mobileNumber: String? = null,
    @SerializedName("saveBeneficiary") val saveBeneficiary: Boolean,
    @SerializedName("bic") val bic: String? = null,
    @SerializedName("intermediaryBic") val intermediaryBic: String? = null,
    @SerializedName("recipientType") val recipientType: String? = null,
    @SerializedName("residentType") val residence: String? = null,
    @SerializedName("purposeOfPaymentType") val paymentPurpose: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(beneficiaryName)
        out.writeString(beneficiaryAccount)
        out.writeString(beneficiaryAddress)
        out.writeString(beneficiaryEmail)
        out.writeString(mobileNumber)
        // The Boolean is stored as an int, 1 or 0, and read back as readInt() != 0, so any nonzero
        // value restores true.
        out.writeInt(if (saveBeneficiary) 1 else 0)
        out.writeString(bic)
        out.writeString(intermediaryBic)
        out.writeString(recipientType)
        out.writeString(residence)
        out.writeString(paymentPurpose)
    }

    /**
     * Returns 0 because the fields are only strings and an int and hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BeneficiaryInfoModel> {
        /**
         * Each read must sit at the same position as its write. Adding a field only at the end of
         * one side would shift every value after it.
         */
        override fun createFromParcel(parcel: Parcel): BeneficiaryInfoModel {
            return BeneficiaryInfoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to build a typed array of empty slots when unparcelling arrays of this
         * model.
         */
        override fun newArray(size: Int): Array<BeneficiaryInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeneficiaryInfoModel> = Creator()
    }

}
