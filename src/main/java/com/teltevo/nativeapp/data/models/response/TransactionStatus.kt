/*
 * Wraps the raw status string and description from a response and resolves that string to a Status
 * entry carrying a display string, an icon and a color attribute. Both strings go through a Parcel
 * in a fixed order: writeToParcel writes them and the private constructor reads them back in that
 * order.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltevo.vtbarmenia.R

/**
 * Contains transactions status including id and description.
 */
data class TransactionStatus(

    /**
     * Status id
     */
    @SerializedName("status")
    private val mStatus: String?,

    /**
     * Status description
     */
    @SerializedName("description")
    val description: String?

) : Parcelable {

    /**
     * Each id must match the raw status string exactly. APPROVED and DECLINED pass 0 instead of a
     * drawable or color attribute resource.
     */
    enum class Status(val id: String, val displayName: Int, val icon: Int, val color: Int) {
        PENDING(
            "PENDING",
            R.string.pending,
            R.drawable.ic_status_pending,
            R.attr.pendingStatusColor
        ),
        COMPLETED(
            "COMPLETED",
            R.string.completed,
            R.drawable.ic_status_success,
            R.attr.completedStatusColor
        ),
        FAILED(
            "FAILED",
            R.string.failed,
            R.drawable.ic_status_failed,
            R.attr.failedStatusColor
        ),
        ALLOWED(
            "ALLOWED",
            R.string.allowed,
            R.drawable.ic_status_success,
            R.attr.completedStatusColor
        ),
        REJECTED(
            "REJECTED",
            R.string.rejected,
            R.drawable.ic_status_failed,
            R.attr.failedStatusColor
        ),
        APPROVED("APPROVED", R.string.approved, 0, 0),
        DECLINED("DECLINED", R.string.declined, 0, 0);

        companion object {
            /**
             * The lookup table from id to entry is built once, and matching is case-sensitive, so
             * "pending" resolves to null while "PENDING" resolves to PENDING.
             */
            private val map = values().associateBy(Status::id)

            fun byId(id: String): Status? = map[id]
        }
    }

    /**
     * Maps the status id to a Status, or null if there is none
     */
    val status: Status? get() {
        // A null raw status skips the lookup, and an unrecognized string also yields null through
        // byId.
        return if (mStatus != null) {
            Status.byId(mStatus)
        } else {
            null
        }
    }

    /**
     * The read order must mirror writeToParcel; readString restores a null that was written as
     * null.
     */
    private constructor(source: Parcel) : this(
        mStatus = source.readString(),
        description = source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(mStatus)
        writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionStatus> =
            object : Parcelable.Creator<TransactionStatus> {
                override fun createFromParcel(source: Parcel): TransactionStatus =
                    TransactionStatus(source)

                override fun newArray(size: Int): Array<TransactionStatus?> = arrayOfNulls(size)
            }
    }
}
