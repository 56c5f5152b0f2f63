/*
 * A per-category budget entry is read from JSON by Gson and passed between Android components as a
 * Parcelable. Amount strings are turned into numbers after their commas are stripped. Two flags
 * split categories at percentage 100 by whether the initial amount is zero. writeToParcel and
 * Creator must keep the same field order.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BudgetCategoryModel(
    @SerializedName("remainingAmount")
    val remainingAmount: Amount,

    @SerializedName("percentage")
    val percentage: String,

    @SerializedName("expenditureCategoryId")
    val expenditureCategoryId: String,

    @SerializedName("initialAmount")
    val initialAmount: Amount?,
) : Parcelable {

    /**
     * Commas are removed before parsing, so "1,250.50" becomes 1250.5. A value that is still not
     * numeric throws NumberFormatException.
     */
    fun getRemainingAmountDouble(): Double {
        return remainingAmount.value.replace(",", "").toDouble()
    }

    fun getRemainingAmountFloat(): Float {
        return remainingAmount.value.replace(",", "").toFloat()
    }

    /**
     * A missing initial amount counts as 0.0 instead of failing.
     */
    fun getInitialAmountDouble(): Double {
        return initialAmount?.value?.replace(",", "")?.toDouble() ?: 0.0
    }

    fun getInitialAmountFloat(): Float {
        return initialAmount?.value?.replace(",", "")?.toFloat() ?: 0.0F
    }

    /**
     * percentage.toInt() throws for a non-integer string such as "99.5".
     */
    fun isNotInBudget(): Boolean {
        return getInitialAmountDouble() == 0.0 && percentage.toInt() == 100
    }
    fun isOutOfBudget(): Boolean {
        return getInitialAmountDouble() != 0.0 && percentage.toInt() == 100
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        remainingAmount.writeToParcel(parcel, flags)
        parcel.writeString(percentage)
        parcel.writeString(expenditureCategoryId)
        // A leading 0/1 marks whether the optional initial amount follows
        if (initialAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            initialAmount.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BudgetCategoryModel> {
        /**
         * Reads fields in the order writeToParcel wrote them: the remaining amount, two strings,
         * then the 0/1 marker that decides whether a second Amount follows.
         */
        override fun createFromParcel(parcel: Parcel): BudgetCategoryModel {
            return BudgetCategoryModel(
                Amount.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BudgetCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<BudgetCategoryModel> = Creator()
    }
}
