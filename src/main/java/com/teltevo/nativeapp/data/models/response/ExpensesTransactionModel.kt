/*
 * Represents one entry in an expense breakdown and adapts it to the Transaction interface. The
 * Parcel order is id, category id, description, date, amount, then icon code, and createFromParcel
 * reads them back in that order. Interface members that the JSON does not carry return fixed
 * values: false flags, null status and empty details.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import api.Transaction

import app.widgets.KeyValuePair

import com.google.gson.annotations.SerializedName

data class ExpensesTransactionModel(
    @SerializedName("expensesTransactionId")
    override val id: String?,
    @SerializedName("expenditureCategoryId")
    val expenditureCategoryId: String?,
    @SerializedName("transactionDescription")
    override val transactionDescription: String,
    @SerializedName("transactionDate")
    override val date: String,
    @SerializedName("transactionAmount")
    val amount: Amount,
    @SerializedName("iconCode")
    val iconCode: String
) : Parcelable, Transaction {

    /**
     * Falls back to an empty string when the amount's formatted() returns null, so this text is
     * never null.
     */
    override val amountValue: CharSequence
        get() = amount.formatted() ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(expenditureCategoryId)
        writeString(transactionDescription)
        writeString(date)
        amount.writeToParcel(dest, flags)
        writeString(iconCode)
    }

    companion object CREATOR : Parcelable.Creator<ExpensesTransactionModel> {
        /**
         * description, date and iconCode use !!, so they must have been written non-null. id and
         * category id may be null.
         */
        override fun createFromParcel(parcel: Parcel): ExpensesTransactionModel = with(parcel) {
            ExpensesTransactionModel(
                id = readString(),
                expenditureCategoryId = readString(),
                transactionDescription = readString()!!,
                date = readString()!!,
                amount = Amount.CREATOR.createFromParcel(this),
                iconCode = readString()!!
            )
        }

        override fun newArray(size: Int): Array<ExpensesTransactionModel?> = arrayOfNulls(size)
    }

    /**
     * These flags, canSaveTemplate and pendingApproval always report false.
     */
    override val cancelable: Boolean
        get() =false
    override val payback: Boolean
        get() = false
    override val repeatable: Boolean
        get() = false
    /**
     * Exposes the expenditure category id as the transaction type, so it is null whenever that id
     * is null.
     */
    override val transactionType: String?
        get() = expenditureCategoryId
    override val icon: String
        get() = iconCode
    override val statusDescription: String?
        get() = null
    override val status: TransactionStatus.Status?
        get() = null
    override val transactionDetails: List<KeyValuePair>
        get() = emptyList()
    /**
     * Not written to the Parcel; always null.
     */
    val currencyCode: String?
        get() = null
    override val canSaveTemplate: Boolean
        get() = false
    val pendingApproval: Boolean
        get() = false

}
