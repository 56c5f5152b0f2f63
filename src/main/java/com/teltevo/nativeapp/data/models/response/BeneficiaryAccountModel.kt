/*
 * Describes one beneficiary account, filled by Gson from JSON and passed between Android
 * components as a Parcelable. writeToParcel writes the four strings, then each nullable nested
 * object as a 0/1 presence flag followed by its own data. CREATOR.createFromParcel reads the
 * values back in that exact order, so the two methods must change together.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BeneficiaryAccountModel(
	@SerializedName("id")
	val id: String?,
	@SerializedName("beneficiaryAlias")
	val alias: String?,
	@SerializedName("beneficiaryAccountNumber")
	val accountNumber: String?,
	@SerializedName("beneficiaryAccountName")
	val accountName: String?,
	@SerializedName("bic")
	val bic: BicModel?,
	@SerializedName("recipientType")
	val recipientType: IdNamePair? = null,
	@SerializedName("residentType")
	val residence: IdNamePair? = null,
	@SerializedName("purposeOfPaymentType")
	val paymentPurpose: IdNamePair? = null,
): Parcelable {

	override fun writeToParcel(
		parcel: Parcel,
		flags: Int,
	) {
		parcel.writeString(id)
		parcel.writeString(alias)
		parcel.writeString(accountNumber)
		parcel.writeString(accountName)
		// A 0 flag marks a null bic. A 1 tells createFromParcel to pass the data that follows to
		// BicModel.CREATOR, so the flag must be written before the nested object.
		if (bic == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			bic.writeToParcel(parcel, flags)
		}
		// The three IdNamePair fields use the same flag scheme, in the order recipientType,
		// residence, paymentPurpose, which matches the constructor arguments on read.
		if (recipientType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			recipientType.writeToParcel(parcel, flags)
		}
		if (residence == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			residence.writeToParcel(parcel, flags)
		}
		if (paymentPurpose == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			paymentPurpose.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int = 0

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<BeneficiaryAccountModel> =
			object : Parcelable.Creator<BeneficiaryAccountModel> {
				override fun createFromParcel(parcel: Parcel): BeneficiaryAccountModel =
					BeneficiaryAccountModel(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						if (parcel.readInt() == 0) null else BicModel.CREATOR.createFromParcel(parcel),
						if (parcel.readInt() == 0) null else IdNamePair.CREATOR.createFromParcel(parcel),
						if (parcel.readInt() == 0) null else IdNamePair.CREATOR.createFromParcel(parcel),
						if (parcel.readInt() == 0) null else IdNamePair.CREATOR.createFromParcel(parcel),
					)

				// Allocates an array of nulls of the given size, as Parcelable.Creator requires.
				override fun newArray(size: Int): Array<BeneficiaryAccountModel?> = arrayOfNulls(size)
			}
	}
}
