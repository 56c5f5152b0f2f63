/*
 * Holds one financial event parsed by Gson from JSON and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order. The private Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Amount and each detail are read and
 * written by their own CREATOR and writeToParcel. Getters derive display values from the raw id,
 * type name and date string.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.constants.FinancialEventType
import java.text.SimpleDateFormat
import java.util.Locale

data class FinancialEventModel (
	@SerializedName("financialEventId")
	val financialEventId: String?,
	@SerializedName("accountNumber")
	val accountNumber: String,
	@SerializedName("eventType")
	val mEventType: String,
	@SerializedName("amount")
	val amount: Amount,
	@SerializedName("details")
	val details: List<DetailsModel>?,
	@SerializedName("calendarDate")
	val date: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialEventModel> = Creator()
    }

    class Creator : Parcelable.Creator<FinancialEventModel> {
        override fun createFromParcel(source: Parcel): FinancialEventModel = FinancialEventModel(source)
        override fun newArray(size: Int): Array<FinancialEventModel?> = arrayOfNulls(size)
    }

    /**
     * Reads must match writeToParcel's order exactly. Non-null fields are cast, so a null string
     * read there throws.
     */
    private constructor(source: Parcel) : this(
        source.readString(), // id
        source.readString() as String, // accNo
        source.readString() as String, // eventType
        Amount.CREATOR.createFromParcel(source), // amount
        when {
            // a zero flag marks a missing details list
            source.readInt() != 0 -> {
                // The count written just before the list tells how many details to read.
                val detailsQuantity: Int = source.readInt()
                MutableList(detailsQuantity) {
                    DetailsModel.CREATOR.createFromParcel(source)
                }
            }
            else -> null
        },
        source.readString() as String // date
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(financialEventId)
        dest.writeString(accountNumber)
        dest.writeString(mEventType)
        amount.writeToParcel(dest, flags)
        details.let {
            dest.writeInt(when {
                it != null -> 1
                else -> 0
            })
            if (it != null) {
                dest.writeInt(it.size)
                it.forEach { detail ->
                    detail.writeToParcel(dest, flags)
                }
            }
        }
        dest.writeString(date)
    }

    val eventId: String
        get() = financialEventId ?: "ID"

    /**
     * A type name that byName does not match maps to NOT_FOUND, so callers never get null.
     */
    val eventType: FinancialEventType
        get() = FinancialEventType.byName(mEventType) ?: FinancialEventType.NOT_FOUND

    /**
     * Reformats the day-first date, so "25/12/2023" becomes "20231225". Input that does not match
     * dd/MM/yyyy makes parse throw.
     */
    val formattedDate: String
        get() {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val initDate = sdf.parse(date)
            return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(initDate)
        }
}
