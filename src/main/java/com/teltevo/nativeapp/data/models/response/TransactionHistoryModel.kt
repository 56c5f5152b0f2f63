/*
 * Holds one transaction-history entry that Gson fills from JSON keys, and presents it to list
 * screens through the Transaction and ItemType interfaces. It can be passed as a Parcelable:
 * writeToParcel writes the fields in a fixed order, the private Parcel constructor reads them back
 * in that same order, and CREATOR sends unparcelling to that constructor. Each nullable object,
 * list or Boolean is written as a 1/0 presence int, followed by its value only when present.
 * Several interface properties return constants rather than values from the JSON.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType
import com.teltevo.vtbarmenia.R

import api.ItemType
import api.Transaction

import app.widgets.KeyValuePair

import com.google.gson.annotations.SerializedName
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class TransactionHistoryModel(
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("transactionType")
    override val transactionType: String?,
    @SerializedName("amount")
    val amount: Amount?,
    @SerializedName("isCredit")
    val isCredit: Boolean?,
    @SerializedName("executionDate")
    val executionDate: String?,
    @SerializedName("transactionInformation")
    val transactionInformation: String?,
    @SerializedName("details")
    val details: List<DetailsModel>?,
    @SerializedName("canPayback")
    val canPayback: Boolean?,
    @SerializedName("iconType")
    override val icon: String,
    @SerializedName("debitAccount")
    val debitAccount: String? = null,
    @SerializedName("creditAccount")
    val creditAccount: String? = null,
    @SerializedName("fromAccount")
    val fromAccount: String? = null,
    @SerializedName("toAccount")
    val toAccount: String? = null
) : Transaction, ItemType, Parcelable {
    /**
     * The reads must match writeToParcel one for one, because a Parcel has no field names. Adding,
     * removing or reordering a field on only one side shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means writeToParcel saw a null amount and wrote no Amount data after it.
            if (it == 0) null
            else
                Amount.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            // A nullable Boolean takes up to two ints. For example, false is written as 1 then 0,
            // true as 1 then 1, and null as a single 0.
            if (it == 0) null
            else
                parcel.readInt() != 0
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) null
            else {
                // After the presence flag comes a size, then that many DetailsModel records. An
                // empty list is written as 1, 0, so it comes back empty rather than null.
                val listSize = parcel.readInt()
                val list = ArrayList<DetailsModel>(listSize)
                for (i in 0 until listSize) {
                    list.add(DetailsModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
        },
        parcel.readInt().let {
            if (it == 0) null
            else {
                parcel.readInt() != 0
            }
        },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Every field here must appear in the same position in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(transactionType)
        amount?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        isCredit?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(executionDate)
        dest.writeString(transactionInformation)
        details?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (v in it) {
                v.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        canPayback?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        dest.writeString(icon)
        dest.writeString(debitAccount)
        dest.writeString(creditAccount)
        dest.writeString(fromAccount)
        dest.writeString(toAccount)
    }

    override fun describeContents(): Int = 0

    /**
     * The list identifier is the same value as transactionId.
     */
    override val id: String? get() = transactionId

    fun getPendingApproval(): Boolean = false
    override val statusDescription: String? get() = null

    override fun getItemType(): RecyclerViewItemType = RecyclerViewItemType.ACCOUNT_TRANSACTIONS

    /**
     * A null transactionInformation becomes an empty string, so callers never see null.
     */
    override val transactionDescription: String get() = transactionInformation ?: ""

    override val cancelable: Boolean get() = false

    override val date: String? get() = executionDate

    /**
     * Parses executionDate with the day first, then the month, in the UK locale. If the date is
     * null, or if parsing throws, it returns the current time, so a missing date cannot be told
     * apart from now.
     */
    fun getGetDate(): Date {
        val format: DateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.UK)
        var date = try {
            executionDate?.let {
                format.parse(it)
            }
                ?: Date(System.currentTimeMillis())
        } catch (e: Exception) {
            Date(System.currentTimeMillis())
        }
        return date
    }

    override val payback: Boolean get() = canPayback ?: false

    override val canSaveTemplate: Boolean get() = false

    override val repeatable: Boolean get() = false

    override val status: TransactionStatus.Status? get() = null

    fun containsKeyword(keyword: String): Boolean {
        // Only the field values are lowercased; the ID is not. A keyword "ABC" becomes "abc", so
        // it never matches an ID that contains "ABC". An empty keyword always returns false.
        val enteredKeyword = keyword.lowercase(Locale.getDefault())

        // The transaction ID is matched as is, the other fields in lower case
        val containsKeyword = keyword.isNotEmpty()
                && (transactionId?.contains(enteredKeyword) ?: false
                || transactionType?.lowercase(Locale.getDefault())?.contains(enteredKeyword) ?: false
                || amount?.value?.lowercase(Locale.getDefault())?.contains(enteredKeyword) ?: false
                || transactionInformation?.lowercase(Locale.getDefault())?.contains(enteredKeyword) ?: false)

        return containsKeyword
    }

    /**
     * Formats the amount using dimension resources, with the decimal size passed for both of the
     * last two arguments. A null amount gives an empty string.
     */
    override val amountValue: CharSequence get() = amount?.formatted(
        R.dimen.historyAmountNumericalSize,
        R.dimen.historyAmountDecimalSize,
        R.dimen.historyAmountDecimalSize
    ) ?: ""

    fun getCurrencyCode(): String? = amount?.currencyCode

    /**
     * Returns details as key/value pairs, or an empty list when the JSON had none.
     */
    override val transactionDetails: List<KeyValuePair> get() = details ?: listOf<KeyValuePair>()

    companion object {
        // JvmField exposes CREATOR as a static field, which is where Android looks for it when
        // unparcelling.
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransactionHistoryModel> {
            override fun createFromParcel(parcel: Parcel): TransactionHistoryModel {
                return TransactionHistoryModel(parcel)
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<TransactionHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
