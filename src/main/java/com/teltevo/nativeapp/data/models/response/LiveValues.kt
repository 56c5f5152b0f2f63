/*
 * Holds an account's live figures as Gson reads them from the listed keys: the balance list plus
 * optional payment, commission, interest and accrued-interest strings. Three computed properties
 * each pick one balance by type. The class is Parcelable through a hand-written format, so the
 * Parcel constructor and writeToParcel must keep the same field order because values are read back
 * strictly in sequence.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.teltevo.nativeapp.data.models.constants.BalanceType

import com.google.gson.annotations.SerializedName
data class LiveValues(
    @SerializedName("accountId") val accountId: String,
    @SerializedName("alias") var alias: String?,
    @SerializedName("balances") val balances: List<Balance>,
    @SerializedName("nextPaymentAmount") val nextPaymentAmount: String? = null,
    @SerializedName("monthlyAnnualCommision") val commission: String? = null,
    @SerializedName("interestRate") val interestRate: String? = null,
    @SerializedName("otherPayments") val otherPayments: String? = null,
    @SerializedName("nextPaymentAmountOverview") val nextPaymentAmountOverview: String? = null,
    @SerializedName("accruiedInterestSum") val accruedInterestSum: String? = null
) : Parcelable {

    /**
     * The balance type is compared case-insensitively with the enum constant's name, so
     * "available" matches AVAILABLE. Only the first match is returned when several entries share a
     * type, and null is returned when none match.
     */
    val availableBalance: Balance? get() {
        return balances.firstOrNull { it.type.equals(BalanceType.AVAILABLE.name, ignoreCase = true) }
    }

    val currentBalance: Balance? get() {
        return balances.firstOrNull { it.type.equals(BalanceType.CURRENT.name, ignoreCase = true) }
    }

    val outstandingBalance: Balance? get() {
        return balances.firstOrNull { it.type.equals(BalanceType.OUTSTANDING.name, ignoreCase = true) }
    }

    /**
     * Both trailing arguments are discarded, and the nine data values pass straight to the primary
     * constructor.
     */
    constructor(
        accountId: String, alias: String?, balances: List<Balance>, nextPaymentAmount: String?, commission: String?,
        interestRate: String?, otherPayments: String?, nextPaymentAmountOverview: String?, accruedInterestSum: String?,
        @Suppress("UNUSED_PARAMETER") defaultsMask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        accountId, alias, balances, nextPaymentAmount, commission, interestRate, otherPayments,
        nextPaymentAmountOverview, accruedInterestSum
    )

    /**
     * A null accountId in the parcel makes the !! throw a NullPointerException, so writers must
     * always supply it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        // Balances are stored as a count followed by each entry
        parcel.readInt().let { size ->
            ArrayList<Balance>(size).also { list ->
                repeat(size) { list.add(Balance.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(alias)
        // The Parcel constructor reads this count to learn how many Balance records follow. For
        // example, two balances are written as 2, then each record in turn.
        parcel.writeInt(balances.size)
        for (balance in balances) {
            balance.writeToParcel(parcel, flags)
        }
        parcel.writeString(nextPaymentAmount)
        parcel.writeString(commission)
        parcel.writeString(interestRate)
        parcel.writeString(otherPayments)
        parcel.writeString(nextPaymentAmountOverview)
        parcel.writeString(accruedInterestSum)
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Android's Parcelable mechanism looks up the companion by the name CREATOR, and newArray
     * returns an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<LiveValues> {
        override fun createFromParcel(parcel: Parcel): LiveValues = LiveValues(parcel)

        override fun newArray(size: Int): Array<LiveValues?> = arrayOfNulls(size)
    }
}
