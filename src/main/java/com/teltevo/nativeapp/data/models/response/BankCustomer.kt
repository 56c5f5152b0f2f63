package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import t7.b_2

data class BankCustomer(
        @b_2("id")
        val id: String,

        @b_2("name")
        val name: String,

        @b_2("isPrimary")
        val isPrimary: Boolean
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them: id, name, primary flag.
     */
    constructor(source: Parcel) : this(
    source.readString()!!,
     source.readString()!!,
     source.readInt() != 0
    )
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Encodes isPrimary as 1 or 0 for the constructor above.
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
