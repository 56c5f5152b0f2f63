/*
 * Converts a payment template between JSON, through Gson field names, and an Android Parcel, so it
 * can be passed between screens or components. writeToParcel writes every field in one fixed order
 * and CREATOR.createFromParcel reads them back in that same order, passing them positionally to
 * the constructor. Nullable nested objects, the Boolean and the list are each preceded by an int
 * presence flag, while plain strings go through writeString and readString directly. Any change to
 * the field list must be mirrored in the constructor order, the reader and the writer together.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.requests.ValueModel

/**
 * Several property names differ from their JSON keys, for example "loanPaySelection" becomes
 * loanPayOption and "regionCode" becomes regionTaxCode, so search by the SerializedName value when
 * matching server payloads. Only the last four parameters have defaults.
 */
data class TemplateInfoModel(
    @SerializedName("fromAccount") val fromAccount: AccountModel?,
    @SerializedName("toAccount") val toAccount: AccountModel?,
    @SerializedName("amount") val amount: Amount?,
    @SerializedName("executionDate") val executionDate: String?,
    @SerializedName("negotiatedRate") val negotiatedRate: String?,
    @SerializedName("description") val description: String?,

    @SerializedName("infoToRecipient") val infoToRecipient: String?,
    @SerializedName("purpose") val purpose: String?,
    @SerializedName("voCode") val voCode: String?,
    @SerializedName("charges") val charges: IdNamePair?,

    @SerializedName("localBankCode") val localBankCode: String?,
    @SerializedName("controlCode") val controlCode: String?,
    @SerializedName("quickPay") val quickPay: Boolean?,

    @SerializedName("startDate") val startDate: String?,
    @SerializedName("finalPaymentDate") val finalPaymentDate: String?,
    @SerializedName("frequency") val frequency: String?,

    @SerializedName("toBeneficiary") val toBeneficiary: BeneficiaryModel?,
    @SerializedName("beneficiaryType") val beneficiaryType: String?,
    @SerializedName("beneficiaryBIC") val beneficiaryBIC: String?,
    @SerializedName("BIC") val BIC: String?,
    @SerializedName("intermediaryBIC") val intermediaryBIC: String?,

    @SerializedName("utilityCompanyId") val utilityCompanyId: String?,
    @SerializedName("utilityValues") val utilityValues: List<ValueModel>?,

    @SerializedName("loanPaySelection") val loanPayOption: String?,
    @SerializedName("regionCode") val regionTaxCode: String?,
    @SerializedName("onlineTransactionTemplateid") val onlineTransactionTemplateId: String?,

    @SerializedName("loanTypePaymentSelection") val loanTypePaymentDetails: String?,

    @SerializedName("commissionType") val commissionType: IdNamePair? = null,
    @SerializedName("commissionAccount") val commissionAccount: AccountModel? = null,

    @SerializedName("inn") val inn: String? = null,
    @SerializedName("kpp") val kpp: String? = null,

    ) : Parcelable {

    // Arguments are passed by position, so each read here must line up with the constructor
    // parameter and the matching write in writeToParcel; reordering one without the others shifts
    // every later field.
    companion object CREATOR : Parcelable.Creator<TemplateInfoModel> {
        override fun createFromParcel(parcel: Parcel): TemplateInfoModel {
            // Each nullable nested object starts with an int flag: 0 means null and nothing more
            // is read for that field, while any other value means the nested object's own data
            // follows immediately.
            return TemplateInfoModel(
                parcel.readInt().let { if (it == 0) null else AccountModel.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else AccountModel.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else Amount.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else IdNamePair.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // quickPay takes two ints when present, a flag and then the value: true is
                    // written as 1,1, false as 1,0, and null as a single 0.
                    when (it) {
                        0 -> null
                        else -> parcel.readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else BeneficiaryModel.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readInt().let {
                    when (it) {
                        0 -> null
                        else -> {
                            // The element count comes right after the presence flag. A null list
                            // is written as just 0, and an empty list as 1,0, which reads back as
                            // an empty list, so null and empty stay distinct.
                            val size = parcel.readInt()
                            val list = mutableListOf<ValueModel>()
                            repeat(size) {
                                // Elements are read back to back by ValueModel's reader, consuming
                                // exactly size entries before the next field.
                                list.add(ValueModel.createFromParcel(parcel))
                            }
                            list
                        }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else IdNamePair.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else AccountModel.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Called by the Parcelable machinery to allocate arrays of this type; slots start null.
         */
        override fun newArray(size: Int): Array<TemplateInfoModel?> {
            return arrayOfNulls(size)
        }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Must write fields in exactly the order createFromParcel reads them.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // The elvis branch writes the 0 flag only when the field is null, because the let
            // block ends in a Unit call and therefore yields a non-null result.
            fromAccount?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            toAccount?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            amount?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            // writeString accepts null, and readString returns it as null, so plain strings need
            // no flag.
            writeString(executionDate)
            writeString(negotiatedRate)
            writeString(description)

            writeString(infoToRecipient)
            writeString(purpose)
            writeString(voCode)
            charges?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            writeString(localBankCode)
            writeString(controlCode)
            // Writes the presence flag and then the Boolean as 1 or 0.
            quickPay?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            writeString(startDate)
            writeString(finalPaymentDate)
            writeString(frequency)

            toBeneficiary?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            writeString(beneficiaryType)
            writeString(beneficiaryBIC)
            writeString(BIC)
            writeString(intermediaryBIC)

            writeString(utilityCompanyId)
            // Writes the flag, then the size, then each element in list order, matching the repeat
            // loop in the reader.
            utilityValues?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { info -> info.writeToParcel(parcel, flags) }
            } ?: writeInt(0)
            writeString(loanPayOption)
            writeString(regionTaxCode)
            writeString(onlineTransactionTemplateId)

            writeString(loanTypePaymentDetails)

            // The commission fields come after loanTypePaymentDetails here and in the reader,
            // keeping the two in step.
            commissionType?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)
            commissionAccount?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: writeInt(0)

            // inn and kpp are the final entries, so a parcel built before these fields existed
            // would run out of data at this point.
            writeString(inn)
            writeString(kpp)
        }
    }
}
