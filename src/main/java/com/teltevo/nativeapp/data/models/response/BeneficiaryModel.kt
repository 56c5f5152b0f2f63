/*
 * Holds one beneficiary read by Gson from JSON, with its accounts and three optional id/name
 * pairs, and carries it through an Android Parcel. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them: six strings, an account count followed by each
 * account, then a 1/0 presence flag before each optional pair. CREATOR rebuilds instances through
 * that constructor.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BeneficiaryModel(
    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("address")
    val address: String?,

    @SerializedName("email")
    val email: String?,

    @SerializedName("mobileNumber")
    val mobileNumber: String?,

    @SerializedName("beneficiaryAccounts")
    val accounts: List<BeneficiaryAccountModel>,

    @SerializedName("recipientType")
    val recipientType: IdNamePair? = null,

    @SerializedName("residentType")
    val residence: IdNamePair? = null,

    @SerializedName("purposeOfPaymentType")
    val paymentPurpose: IdNamePair? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        mutableListOf<BeneficiaryAccountModel>().apply {
            // The count written by writeToParcel says how many account entries follow. A count of
            // 0 gives an empty list and reads nothing more.
            repeat(parcel.readInt()) {
                add(BeneficiaryAccountModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else IdNamePair.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IdNamePair.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IdNamePair.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(address)
        parcel.writeString(email)
        parcel.writeString(mobileNumber)
        parcel.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(parcel, flags) }
        // A present value is written as 1 followed by its contents, and null as a lone 0, so the
        // reader knows whether to call IdNamePair.CREATOR. For example, a null residence writes
        // only 0.
        recipientType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        residence?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        paymentPurpose?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class a static CREATOR field, which Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BeneficiaryModel> {
        override fun createFromParcel(parcel: Parcel): BeneficiaryModel = BeneficiaryModel(parcel)

        override fun newArray(size: Int): Array<BeneficiaryModel?> = arrayOfNulls(size)
    }
}
