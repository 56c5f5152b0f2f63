/*
 * Holds one transaction parsed by Gson from a response and exposes it through the Transaction and
 * ItemType contracts, turning missing nullable fields into defaults such as an empty string, an
 * empty list or false. Status text and amount formatting are delegated to the nested
 * TransactionStatus and Amount objects. For Parcel transport, writeToParcel writes the fields in a
 * fixed order and CREATOR rebuilds the object through the private Parcel constructor, which must
 * read them back in exactly that order. Nullable objects, lists and Booleans are preceded by a 0/1
 * presence flag so that null survives the round trip.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import api.ItemType
import api.Transaction
import app.widgets.KeyValuePair
import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Contains single transaction data model used for parsing response.
 */
data class TransactionModel(

    /**
     * Id of the transaction
     */
    @SerializedName("transactionId")
    val transactionId: String?,

    /**
     * Type of transaction
     */
    @SerializedName("transactionType")
    override val transactionType: String?,

    /**
     * Status of transaction with id and description
     */
    @SerializedName("transactionStatus")
    val transactionStatus: TransactionStatus?,

    /**
     * Amount of transaction
     */
    @SerializedName("amount")
    val amount: Amount?,

    /**
     * Flag is transaction is toppped up or written off
     */
    @SerializedName("isCredit")
    val isCredit: Boolean?,

    /**
     * Execution date of transaction
     */
    @SerializedName("executionDate")
    val executionDate: String?,

    /**
     * Details of the transaction
     */
    @SerializedName("details")
    val details: List<DetailsModel>?,

    /**
     * Flag if transaction can be repeated
     */
    @SerializedName("canRepeat")
    val canRepeat: Boolean?,

    /**
     * Flag if transaction can be cancelled
     */
    @SerializedName("canCancel")
    val canCancel: Boolean?,


    @SerializedName("atmTransactionCode")
    val atmTransactionCode: String?,

    @SerializedName("canSaveTemplate")
    override val canSaveTemplate: Boolean

) : Transaction, ItemType {

    /**
     * Date parser
     */
    val getDate: Date
        get() {
            // A new formatter is built on each access because SimpleDateFormat keeps mutable parse
            // state; the pattern expects day/month/year, then hours, minutes, seconds and
            // milliseconds.
            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.UK)
            return try {
                // A null executionDate becomes an empty string, which fails to parse and lands in
                // the catch, so the result falls back to the current time just like any malformed
                // date.
                formatter.parse(executionDate ?: "") ?: Date(System.currentTimeMillis())
            } catch (e: Exception) {
                Date(System.currentTimeMillis())
            }
        }

    override val id: String? get() {
        return transactionId
    }

    override val status: TransactionStatus.Status?
        get() = transactionStatus?.status

    override val statusDescription: String?
        get() = transactionStatus?.description

    override val icon: String?
        get() = ""

    /**
     * Text comes from Amount.formatted(), and an empty string is used when there is no amount.
     */
    override val amountValue: CharSequence
        get() = amount?.formatted() ?: ""

    override val transactionDescription: String?
        get() = ""

    /**
     * The DetailsModel list is returned directly as KeyValuePair items, and null details become an
     * empty list.
     */
    override val transactionDetails: List<KeyValuePair>
        get() = details ?: emptyList()

    override val date: String?
        get() = executionDate

    override val repeatable: Boolean
        get() = canRepeat ?: false

    override val cancelable: Boolean
        get() = canCancel ?: false

    override val payback: Boolean
        get() = false

    val pendingApproval: Boolean
        get() = false

    val currencyCode: String?
        get() = amount?.currencyCode

    override fun getItemType(): RecyclerViewItemType = RecyclerViewItemType.ONLINE_ACTIVITY_TRANSACTIONS

    /**
     * Checks whether the keyword occurs in the id, type or amount value
     */
    fun containsKeyword(keyword: String): Boolean {
        // The keyword is lowercased so that type and amount matching ignore case; for example,
        // "Pay" becomes "pay" and matches a type of "PAYMENT". An empty keyword always returns
        // false.
        val key = keyword.lowercase(Locale.getDefault())
        return keyword.isNotEmpty() && (
                transactionId?.contains(key) == true ||
                        transactionType?.lowercase(Locale.getDefault())?.contains(key) == true ||
                        (amount != null && amount.value?.lowercase(Locale.getDefault())
                            ?.contains(key) == true)
                )
    }

    /**
     * Reads fields in the same order as writeToParcel; for each flagged field, a leading 0 means
     * null and any other value means the data follows.
     */
    private constructor(source: Parcel) : this(
        transactionId = source.readString(),
        transactionType = source.readString(),
        transactionStatus = source.readInt().takeIf { it != 0 }?.run {
            TransactionStatus.CREATOR.createFromParcel(source)
        },
        amount = source.readInt().takeIf { it != 0 }?.run {
            Amount.CREATOR.createFromParcel(source)
        },
        isCredit = source.readInt().takeIf { it != 0 }?.run {
            source.readInt() != 0
        },
        executionDate = source.readString(),
        details = source.readInt().takeIf { it != 0 }?.run {
            // Reads the element count written after the presence flag, then reads that many
            // DetailsModel entries; a count of 0 gives an empty list rather than null.
            0.until(source.readInt())
                .mapTo(arrayListOf()) { DetailsModel.CREATOR.createFromParcel(source) }
        },
        canRepeat = source.readInt().takeIf { it != 0 }?.run { source.readInt() != 0 },
        canCancel = source.readInt().takeIf { it != 0 }?.run { source.readInt() != 0 },
        atmTransactionCode = source.readString(),
        canSaveTemplate = source.readInt() != 0
    )

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents() = 0

    /**
     * The write order here is the contract the Parcel constructor depends on. For example,
     * isCredit = false writes 1 then 0, while a null isCredit writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(transactionId)
        writeString(transactionType)
        if (transactionStatus == null) writeInt(0) else {
            writeInt(1)
            transactionStatus.writeToParcel(this, flags)
        }
        if (amount == null) writeInt(0) else {
            writeInt(1)
            amount.writeToParcel(this, flags)
        }
        if (isCredit == null) writeInt(0) else {
            writeInt(1)
            writeInt((if (isCredit) 1 else 0))
        }
        writeString(executionDate)
        if (details == null) writeInt(0) else {
            writeInt(1)
            // The size goes before the elements so the reader knows how many DetailsModel entries
            // to read.
            writeInt(details.size)
            details.forEach { i ->
                i.writeToParcel(this, flags)
            }
        }
        if (canRepeat == null) writeInt(0) else {
            writeInt(1)
            writeInt((if (canRepeat) 1 else 0))
        }
        if (canCancel == null) writeInt(0) else {
            writeInt(1)
            writeInt((if (canCancel) 1 else 0))
        }
        writeString(atmTransactionCode)
        // canSaveTemplate is non-nullable, so it is written as a bare 0/1 with no presence flag.
        writeInt((if (canSaveTemplate) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionModel> {
            override fun createFromParcel(source: Parcel): TransactionModel =
                TransactionModel(source)

            override fun newArray(size: Int): Array<TransactionModel?> = arrayOfNulls(size)
        }
    }
}
