/*
 * Holds one expense summary parsed from JSON by Gson and moves it through an Android Parcel by
 * hand. writeToParcel and CREATOR.createFromParcel walk the fields in the same order: id, amount,
 * a category count and its categories, period, a transaction count and its transactions, then
 * fromAccount. The nested models read and write in place on the same Parcel. A field added on one
 * side must be added at the same position on the other side.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ExpenseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("totalAmount")
    val amount: Amount,
    @SerializedName("categories")
    val categories: List<ExpensesCategoryModel>,
    @SerializedName("period")
    val period: String,
    @SerializedName("transactionBreakDownList")
    val transactionsList: List<ExpensesTransactionModel>,
    @SerializedName("fromAccount")
    val fromAccount: String? = null
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        amount.writeToParcel(dest, flags)
        // The count goes before the items so the reader knows how many category entries to read.
        // For example, two categories write 2 and then two entries.
        writeInt(categories.size)
        categories.forEach { it.writeToParcel(dest, flags) }
        writeString(period)
        writeInt(transactionsList.size)
        transactionsList.forEach { it.writeToParcel(dest, flags) }
        // fromAccount can be null; writeString stores the null and readString gives it back.
        writeString(fromAccount)
    }

    companion object CREATOR : Parcelable.Creator<ExpenseModel> {
        override fun createFromParcel(parcel: Parcel): ExpenseModel = with(parcel) {
            // Named arguments are evaluated in source order, which matches the write order.
            // MutableList(n) calls the reader n times, so an empty list writes 0 and reads back no
            // entries. period must have been written non-null, or !! throws.
            ExpenseModel(
                id = readString(),
                amount = Amount.CREATOR.createFromParcel(this),
                categories = MutableList(readInt()) { ExpensesCategoryModel.CREATOR.createFromParcel(this) },
                period = readString()!!,
                transactionsList = MutableList(readInt()) { ExpensesTransactionModel.CREATOR.createFromParcel(this) },
                fromAccount = readString()
            )
        }

        override fun newArray(size: Int): Array<ExpenseModel?> = arrayOfNulls(size)
    }

}
