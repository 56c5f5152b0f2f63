package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.teltevo.nativeapp.data.models.constants.BalanceType

import t7.b_2

/**
 * Parcel layout: accountId, alias, balance count then each balance, then the six optional strings
 * in declaration order; the constructor and writeToParcel must keep the same order.
 */
data class LiveValues(
    @b_2("accountId") val accountId: String,
    @b_2("alias") var alias: String?,
    @b_2("balances") val balances: List<Balance>,
    @b_2("nextPaymentAmount") val nextPaymentAmount: String? = null,
    @b_2("monthlyAnnualCommision") val commission: String? = null,
    @b_2("interestRate") val interestRate: String? = null,
    @b_2("otherPayments") val otherPayments: String? = null,
    @b_2("nextPaymentAmountOverview") val nextPaymentAmountOverview: String? = null,
    @b_2("accruiedInterestSum") val accruedInterestSum: String? = null
) : Parcelable {

    /**
     * Matches the balance type against the enum name ignoring case, so "available" and "AVAILABLE"
     * both match; returns null when no balance of that type exists, and the first one when there
     * are several.
     */
    fun getAvailableBalance(): Balance? {
        return balances.firstOrNull { it.type.equals(BalanceType.AVAILABLE.name, ignoreCase = true) }
    }

    fun getCurrentBalance(): Balance? {
        return balances.firstOrNull { it.type.equals(BalanceType.CURRENT.name, ignoreCase = true) }
    }

    fun getOutstandingBalance(): Balance? {
        return balances.firstOrNull { it.type.equals(BalanceType.OUTSTANDING.name, ignoreCase = true) }
    }

    /**
     * accountId is non-null, so a parcel whose first string is null throws here.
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

    /**
     * An empty balance list is written as a count of 0 and read back as an empty list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountId)
        parcel.writeString(alias)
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

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveValues> {
        override fun createFromParcel(parcel: Parcel): LiveValues = LiveValues(parcel)

        override fun newArray(size: Int): Array<LiveValues?> = arrayOfNulls(size)
    }
}
