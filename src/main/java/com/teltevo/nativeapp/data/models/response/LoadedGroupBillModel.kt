/*
 * Describes one bill inside a loaded group payment as Gson reads it, plus a list separator
 * position set through PositionAware. The class is Parcelable with a manual format: strings are
 * written directly, while the nullable list, Amount and two Booleans each get a presence flag
 * first, so a null value survives the round trip. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import app.listitems.PositionAware

import app.views.BaseSeparatorView

import com.google.gson.annotations.SerializedName
data class LoadedGroupBillModel(
    @SerializedName("templateId") val templateId: String,
    @SerializedName("companyId") val companyId: String? = null,
    @SerializedName("companyName") val companyName: String? = null,
    @SerializedName("companyIcon") val companyIcon: String? = null,
    @SerializedName("billDetails") val companyDetails: List<BillPaymentDetail>? = null,
    @SerializedName("amount") var amount: Amount? = null,
    @SerializedName("duePayment") val isDuePayment: Boolean? = null,
    @SerializedName("active") var isActive: Boolean? = null,
    @SerializedName("eroorDescription") val errorDescription: String? = null

) : Parcelable, PositionAware{
    /**
     * This property is declared outside the constructor, so equals, hashCode, copy and parceling
     * all ignore it, and it is MIDDLE again after unparceling. The JvmName renames the generated
     * setter because it would otherwise have the same JVM signature as the setPosition override
     * below.
     */
    var position: BaseSeparatorView.SeparatorPosition = BaseSeparatorView.SeparatorPosition.MIDDLE
        @JvmName("setSeparatorPosition") set

    override fun setPosition(separatorPosition: BaseSeparatorView.SeparatorPosition) {
        position = separatorPosition
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<BillPaymentDetail>(size).also { list ->
                repeat(size) { list.add(BillPaymentDetail.CREATOR.createFromParcel(parcel)) }
            }
        },
        if(parcel.readInt() == 0) null else Amount.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(templateId)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(companyIcon)
        // companyDetails is a val, so it smart-casts to non-null inside this branch.
        if(companyDetails == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(companyDetails.size)
            for (detail in companyDetails) {
                detail.writeToParcel(parcel, flag)
            }
        }
        if(amount == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            // amount is a mutable var, so it cannot smart-cast here, which is why the safe call is
            // used.
            amount?.writeToParcel(parcel, flag)
        }
        if(isDuePayment == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDuePayment) 1 else 0)
        }
        // The local copy lets Kotlin smart-cast the mutable isActive to a non-null Boolean inside
        // the branch.
        val isActive = this.isActive
        if(isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(errorDescription)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by its name, CREATOR, when it rebuilds instances, including the
     * entries nested in group payment lists.
     */
    companion object CREATOR : Parcelable.Creator<LoadedGroupBillModel> {
        override fun createFromParcel(parcel: Parcel): LoadedGroupBillModel {
            return LoadedGroupBillModel(parcel)
        }

        override fun newArray(size: Int): Array<LoadedGroupBillModel?> {
            return arrayOfNulls(size)
        }
    }

}
