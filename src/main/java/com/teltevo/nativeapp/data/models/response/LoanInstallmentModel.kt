package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import t7.b_2

data class LoanInstallmentModel(
    @b_2("installmentNumber") val installmentNumber: Int,
    @b_2("dueDate") val dueDate: String,
    @b_2("overallAmount") val overallAmount: String,
    @b_2("commissionAmount") val commissionAmount: String?,
    @b_2("monthlyInsuranceAmount") val monthlyInsuranceAmount: String?,
    @b_2("interestsAmount") val interestsAmount: String?,
    @b_2("partialMainAmountToBePaid") val partialMainAmountToBePaid: String?,
    @b_2("balanceOfLoanAmount") val balanceOfLoanAmount: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them back in that same
     * order; reordering either side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(installmentNumber)
        parcel.writeString(dueDate)
        parcel.writeString(overallAmount)
        parcel.writeString(commissionAmount)
        parcel.writeString(monthlyInsuranceAmount)
        parcel.writeString(interestsAmount)
        parcel.writeString(partialMainAmountToBePaid)
        parcel.writeString(balanceOfLoanAmount)
    }

    companion object CREATOR : Parcelable.Creator<LoanInstallmentModel> {
        override fun createFromParcel(parcel: Parcel): LoanInstallmentModel {
            return LoanInstallmentModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoanInstallmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
