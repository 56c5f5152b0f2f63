/*
 * Wraps the installment list that Gson fills from the loanInstallments key. It parcels the list as
 * a count followed by each installment written inline by LoanInstallmentModel's own writeToParcel.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class LoanScheduleResponse(
    @SerializedName("loanInstallments") val loanInstallments: List<LoanInstallmentModel>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count is the only length stored, because each installment is written with no marker
        // of its own.
        parcel.writeInt(loanInstallments.size)
        loanInstallments.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoanScheduleResponse> {
        override fun createFromParcel(parcel: Parcel): LoanScheduleResponse {
            val size = parcel.readInt()
            val loanInstallments = mutableListOf<LoanInstallmentModel>()
            // For example, a count of 3 reads three installments back to back, and each one takes
            // exactly the fields it wrote. A count of zero gives an empty list.
            repeat(size) {
                val loanInstallment = LoanInstallmentModel.createFromParcel(parcel)
                loanInstallments.add(loanInstallment)
            }
            return LoanScheduleResponse(
                loanInstallments
            )
        }

        override fun newArray(size: Int): Array<LoanScheduleResponse?> {
            return arrayOfNulls(size)
        }
    }
}
