/*
 * Wraps the expense object from the response JSON. Its parcel form is exactly the nested
 * ExpenseModel's, with nothing written before or after it.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpensesResponse(
    @SerializedName("expense")
    val expense: ExpenseModel
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        expense.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ExpensesResponse> {
        /**
         * Delegates straight to ExpenseModel's creator, which reads the fields that writeToParcel
         * wrote.
         */
        override fun createFromParcel(parcel: Parcel): ExpensesResponse = with(parcel) {
            ExpensesResponse(
                expense = ExpenseModel.CREATOR.createFromParcel(this),
            )
        }

        override fun newArray(size: Int): Array<ExpensesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
