/*
 * Parcelable Gson model of an account balance, with a credit flag, an Amount, a type string and
 * last-update text.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.teltevo.nativeapp.data.models.constants.BalanceType
import com.teltevo.nativeapp.data.models.constants.fromString
import com.google.gson.annotations.SerializedName
data class Balance(
        @SerializedName("isCredit")
        val isCredit : Boolean,

        @SerializedName("amount")
        val amount: Amount,
    
        @SerializedName("type")
        val type: String,
    
        @SerializedName("lastUpdate")
        val lastUpdate : String
    
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: the credit flag as an int, then the
     * Amount's own parcel data, then type and lastUpdate; a null string fails the !! check.
     */
    constructor(source: Parcel) : this(
    source.readInt() != 0,
     Amount.CREATOR.createFromParcel(source),
     source.readString()!!,
     source.readString()!!
    )
    
    /**
     * The flag goes out as 1 or 0, and the order here must match the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if(isCredit) 1 else 0))
        amount.writeToParcel(dest, flags)
        dest.writeString(type)
        dest.writeString(lastUpdate)
    }
    
    override fun describeContents() = 0
    
    /**
     * Turns the raw type string into a BalanceType through fromString.
     */
    fun getBalanceType() =
    BalanceType.fromString(type)
    
    fun getValue() = amount.value
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(source: Parcel): Balance = Balance(source)
            override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
        }
    }
}
