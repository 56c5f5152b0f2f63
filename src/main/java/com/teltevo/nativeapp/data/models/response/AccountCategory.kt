/*
 * Holds one account category parsed by Gson from JSON keys of the same names, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel must read them back in exactly that order,
 * because a Parcel carries no field names. Booleans travel as ints, one per flag. The three
 * nullable flags first write a marker int, and a value int follows only when the flag is present.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccountCategory(
        @SerializedName("categoryId")
        val categoryId: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("allowDebit")
        val allowDebit: Boolean,
        @SerializedName("allowCredit")
        val allowCredit: Boolean,
        @SerializedName("allowSto")
        val allowSto: Boolean,
        @SerializedName("allowNotice")
        val allowNotice: Boolean,
        @SerializedName("ownAccounts")
        val ownAccounts: Boolean,
        @SerializedName("otherAccounts")
        val otherAccounts: Boolean,
        @SerializedName("localBanks")
        val localBanks: Boolean,
        @SerializedName("swift")
        val swift: Boolean,
        @SerializedName("loan")
        val loan: Boolean?,
        @SerializedName("billPayment")
        val billPayment: Boolean?,
        @SerializedName("cardPayment")
        val cardPayment: Boolean?,
        @SerializedName("openAccount")
        val openAccount: Boolean,
        @SerializedName("mass")
        val mass: Boolean,
        @SerializedName("dynamic")
        val dynamic: Boolean,
        @SerializedName("allowReplenishment")
        val allowReplenishment: Boolean,
        @SerializedName("allowWithdrawal")
        val allowWithdrawal: Boolean
) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added, removed or reordered here must change createFromParcel the same way, or
     * every later read shifts onto the wrong value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        out.writeString(description)
        out.writeInt((if (allowDebit) 1 else 0))
        out.writeInt((if (allowCredit) 1 else 0))
        out.writeInt((if (allowSto) 1 else 0))
        out.writeInt((if (allowNotice) 1 else 0))
        out.writeInt((if (ownAccounts) 1 else 0))
        out.writeInt((if (otherAccounts) 1 else 0))
        out.writeInt((if (localBanks) 1 else 0))
        out.writeInt((if (swift) 1 else 0))
        // A leading 0 means null and no value follows; a leading 1 is followed by the value, so
        // false is written as 1,0 and true as 1,1.
        if (loan == null) out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt((if (loan) 1 else 0))
        }
        if (billPayment == null) out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt((if (billPayment) 1 else 0))
        }
        if (cardPayment == null) out.writeInt(0)
        else{
            out.writeInt(1)
            out.writeInt((if (cardPayment) 1 else 0))
        }
        out.writeInt((if (openAccount) 1 else 0))
        out.writeInt((if (mass) 1 else 0))
        out.writeInt((if (dynamic) 1 else 0))
        out.writeInt((if (allowReplenishment) 1 else 0))
        out.writeInt((if (allowWithdrawal) 1 else 0))
    }

    companion object CREATOR : Parcelable.Creator<AccountCategory> {
        /**
         * Reads two strings, eight flags, three marker-guarded nullable flags and five more flags
         * in write order. Arguments evaluate left to right, so in each nullable slot the marker is
         * read before its value. A null string throws at the !! assertion, and any nonzero int
         * counts as true.
         */
        override fun createFromParcel(`in`: Parcel): AccountCategory {
            return AccountCategory(`in`.readString()!!, `in`.readString()!!, `in`.readInt() != 0,
                    `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0,
                    `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else (`in`.readInt() != 0),
                    if (`in`.readInt() == 0) null else (`in`.readInt() != 0),
                    if (`in`.readInt() == 0) null else (`in`.readInt() != 0),
                    `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0,
                    `in`.readInt() != 0)
        }

        /**
         * Supplies arrays of the requested size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<AccountCategory?> {
            return arrayOfNulls(size)
        }
    }
}
