package com.teltevo.nativeapp.data.models.requests

import android.os.Parcel
import android.os.Parcelable
import t7.b_2

/**
 * The b_2 names are the wire keys; residence and paymentPurpose are sent as residentType and
 * purposeOfPaymentType.
 */
data class BeneficiaryInfoModel(
    @b_2("beneficiaryName") val beneficiaryName: String?,
    @b_2("beneficiaryAccount") val beneficiaryAccount: String?,
    @b_2("beneficiaryAddress") val beneficiaryAddress: String? = null,
    @b_2("beneficiaryEmail") val beneficiaryEmail: String? = null,
    @b_2("mobileNumber") val mobileNumber: String? = null,
    @b_2("saveBeneficiary") val saveBeneficiary: Boolean,
    @b_2("bic") val bic: String? = null,
    @b_2("intermediaryBic") val intermediaryBic: String? = null,
    @b_2("recipientType") val recipientType: String? = null,
    @b_2("residentType") val residence: String? = null,
    @b_2("purposeOfPaymentType") val paymentPurpose: String? = null
) : Parcelable {

    /**
     * Fields are written in constructor order; createFromParcel reads them back positionally, so
     * adding, removing or reordering a field here must be mirrored there exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(beneficiaryName)
        out.writeString(beneficiaryAccount)
        out.writeString(beneficiaryAddress)
        out.writeString(beneficiaryEmail)
        out.writeString(mobileNumber)
        // Parcel has no boolean writer used here, so the flag travels as 1 or 0 and is read back
        // as "not zero".
        out.writeInt(if (saveBeneficiary) 1 else 0)
        out.writeString(bic)
        out.writeString(intermediaryBic)
        out.writeString(recipientType)
        out.writeString(residence)
        out.writeString(paymentPurpose)
    }

    /**
     * Zero means no file descriptors are carried.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BeneficiaryInfoModel> {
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

        override fun newArray(size: Int): Array<BeneficiaryInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up a static field named CREATOR, which JvmField exposes without a getter.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeneficiaryInfoModel> = Creator()
    }

}
