/*
 * Represents one pending authorization action, filled by Gson from JSON and passed between
 * components as a Parcel. It presents that action as a Transaction. Most Transaction members
 * return fixed values: no id, an empty icon, no status description, no details, and false for
 * cancel, repeat, payback and template saving. The parcel carries the seven constructor fields in
 * declaration order, and the status is written and read through its own creator.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import api.Transaction
import app.widgets.KeyValuePair
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.google.gson.annotations.SerializedName
data class PendingAuthorizationActionValue(
    @field:SerializedName("transferType") val transferType: String,
    @field:SerializedName("date") override val date: String?,
    @field:SerializedName("status") val transactionStatus: TransactionStatus,
    @field:SerializedName("amount") val amount: String,
    @field:SerializedName("currency") val currency: String,
    @field:SerializedName("trnNumber") val trnNumber: String?,
    @field:SerializedName("utn") val utn: String?
) : Parcelable, Transaction {

    override val transactionType: String
        get() = transferType
    override val id: String?
        get() = null
    override val icon: String
        get() = ""
    /**
     * Joins amount and currency with a space, so amount "100.00" and currency "EUR" give "100.00
     * EUR".
     */
    override val amountValue: CharSequence
        get() = "$amount $currency"
    override val cancelable: Boolean
        get() = false
    override val repeatable: Boolean
        get() = false
    override val payback: Boolean
        get() = false
    override val canSaveTemplate: Boolean
        get() = false
    override val statusDescription: String?
        get() = null

    override val transactionDescription: String get() {
        // Looks up the transfer type id. An id that TransferType.byId does not match gives an
        // empty string rather than null.
        return TransferType.byId(transferType)?.title ?: ""
    }

    override val status: TransactionStatus.Status? get() = transactionStatus.status

    override val transactionDetails: List<KeyValuePair> get() = emptyList()

    class Creator : Parcelable.Creator<PendingAuthorizationActionValue> {
        override fun createFromParcel(parcel: Parcel): PendingAuthorizationActionValue {
            // Reads in the same order writeToParcel writes. transferType, amount and currency are
            // asserted with !!, so a parcel holding null in any of those slots throws a
            // NullPointerException.
            return PendingAuthorizationActionValue(
                parcel.readString()!!,
                parcel.readString(),
                TransactionStatus.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PendingAuthorizationActionValue?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingAuthorizationActionValue> = Creator()
    }

    /**
     * Fixed to false here, while PendingTransactionModel returns true. Neither this value nor
     * currencyCode is stored in the parcel.
     */
    val pendingApproval: Boolean
        get() = false
    val currencyCode: String?
        get() = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferType)
        parcel.writeString(date)
        // The status is written inline with no presence marker, which is why the reader calls
        // TransactionStatus.CREATOR unconditionally.
        transactionStatus.writeToParcel(parcel, flags)
        parcel.writeString(amount)
        parcel.writeString(currency)
        parcel.writeString(trnNumber)
        parcel.writeString(utn)
    }
}
