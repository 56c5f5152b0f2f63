/*
 * Carries a transaction together with the account it was debited from as one Parcelable. Writing
 * puts the transaction first and then the account into the same parcel, and reading takes them
 * back in that order.
 */
package com.teltevo.nativeapp.data.models

import android.os.Parcel
import android.os.Parcelable
import com.teltevo.nativeapp.data.models.response.AccountModel
import com.teltevo.nativeapp.data.models.response.TransactionHistoryModel

data class PaybackData(
    val transaction: TransactionHistoryModel,
    val debitAccount: AccountModel,
) : Parcelable {
    companion object CREATOR: Parcelable.Creator<PaybackData> {
        /**
         * Each nested creator must consume exactly what its own writeToParcel wrote, or the
         * account is read from the wrong position.
         */
        override fun createFromParcel(source: Parcel): PaybackData = PaybackData(
            TransactionHistoryModel.CREATOR.createFromParcel(source),
            AccountModel.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<PaybackData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        transaction.writeToParcel(dest, flags)
        debitAccount.writeToParcel(dest, flags)
    }
}
