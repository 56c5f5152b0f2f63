/*
 * Wraps the list of financial events from the response and makes it Parcelable. It writes the
 * event count followed by each event, then reads the count back and rebuilds that many events in
 * order.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinancialEventsResponse (
    @SerializedName("financialEvents")
    val events: List<FinancialEventModel>
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialEventsResponse> = Creator()
    }

    class Creator : Parcelable.Creator<FinancialEventsResponse> {
        override fun createFromParcel(source: Parcel): FinancialEventsResponse = FinancialEventsResponse(source)
        override fun newArray(size: Int): Array<FinancialEventsResponse?> = arrayOfNulls(size)
    }

    /**
     * An empty list round-trips as a count of zero with no event data after it.
     */
    private constructor(source: Parcel) : this(
        source.readInt().let { eventsQuantity ->
            MutableList(eventsQuantity) {
                FinancialEventModel.CREATOR.createFromParcel(source)
            }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(events.size)
        events.forEach { event ->
            event.writeToParcel(dest, flags)
        }
    }
}
