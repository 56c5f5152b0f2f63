/*
 * Holds one loan installment that Gson fills from the JSON keys named on each field, and lets it
 * be passed between Android components as a Parcelable. writeToParcel and createFromParcel form a
 * pair: the installment number goes first, then the seven strings, and all are read back by
 * position in that same order. Any change to the fields must update both methods together.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class LoanInstallmentModel(
    @SerializedName("installmentNumber") val installmentNumber: Int,
    @SerializedName("dueDate") val dueDate: String,
    @SerializedName("overallAmount") val overallAmount: String,
    @SerializedName("commissionAmount") val commissionAmount: String?,
    @SerializedName("monthlyInsuranceAmount") val monthlyInsuranceAmount: String?,
    @SerializedName("interestsAmount") val interestsAmount: String?,
    @SerializedName("partialMainAmountToBePaid") val partialMainAmountToBePaid: String?,
    @SerializedName("balanceOfLoanAmount") val balanceOfLoanAmount: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are, since Parcel.writeString accepts null.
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
            // The arguments follow the write order. dueDate and overallAmount are non-null, so
            // reading a null for either one throws.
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
