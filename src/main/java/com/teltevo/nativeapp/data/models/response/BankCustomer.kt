/*
 * Parcelable Gson model of a bank customer: an id, a name and whether this customer is the primary
 * one.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
data class BankCustomer(
        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("isPrimary")
        val isPrimary: Boolean
) : Parcelable {
    /**
     * Reads id, name, then the primary flag, matching writeToParcel's order; a null id or name
     * fails the !! check.
     */
    constructor(source: Parcel) : this(
    source.readString()!!,
     source.readString()!!,
     source.readInt() != 0
    )
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Written as 1 or 0; the constructor treats any nonzero int as true.
        dest.writeInt((if(isPrimary) 1 else 0))
    }
    
    override fun describeContents() = 0
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCustomer> = object : Parcelable.Creator<BankCustomer> {
            override fun createFromParcel(source: Parcel): BankCustomer = BankCustomer(source)
            override fun newArray(size: Int): Array<BankCustomer?> = arrayOfNulls(size)
        }
    }
}
