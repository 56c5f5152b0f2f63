/*
 * Models one pending online transaction, filled by Gson and presented as a Transaction, and it can
 * be written to and rebuilt from a Parcel. A private tri-state selection records the user's
 * choice, and getAction turns it into the action to send. That selection is not part of the
 * parcel, so a rebuilt copy starts with no selection. The parcel uses int markers: 1 or 0 for
 * amount presence and for each boolean, and a count before the details.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcel
import android.os.Parcelable
import api.Transaction
import app.widgets.KeyValuePair
import com.teltevo.nativeapp.data.models.constants.PendingAuthorizationAction
import com.teltevo.nativeapp.data.models.constants.TransferType
import com.google.gson.annotations.SerializedName
data class PendingTransactionModel(
    @field:SerializedName("transactionId") val transactionId: String,
    @field:SerializedName("transactionType") override val transactionType: String,
    @field:SerializedName("transactionStatus") var transactionStatus: TransactionStatus,
    @field:SerializedName("amount") val amount: Amount?,
    @field:SerializedName("isCredit") val isCredit: Boolean,
    @field:SerializedName("executionDate") val executionDate: String,
    @field:SerializedName("details") val details: MutableList<DetailsModel>,
    @field:SerializedName("canCancel") val canCancel: Boolean,
    @field:SerializedName("canRepeat") val canRepeat: Boolean,
) : Transaction {
    // null while the user has neither approved nor declined the transaction
    private var isSelected: Boolean? = null

    /**
     * Maps the selection to an action: true gives APPROVE, false gives DECLINE, and null gives
     * NO_ACTION.
     */
    fun getAction(): PendingAuthorizationAction {
        return when (isSelected) {
            true -> PendingAuthorizationAction.APPROVE
            false -> PendingAuthorizationAction.DECLINE
            else -> PendingAuthorizationAction.NO_ACTION
        }
    }

    override val id: String
        get() = transactionId
    override val date: String
        get() = executionDate
    override val icon: String
        get() = ""
    /**
     * A missing amount yields an empty string instead of null, so callers always get text.
     */
    override val amountValue: CharSequence
        get() = amount?.formatted() ?: ""
    /**
     * These stay false whatever the parsed canCancel and canRepeat values are.
     */
    override val cancelable: Boolean
        get() = false
    override val repeatable: Boolean
        get() = false
    override val payback: Boolean
        get() = false
    override val canSaveTemplate: Boolean
        get() = false
    /**
     * The description comes from the mutable transactionStatus, so reassigning it changes what
     * this returns.
     */
    override val statusDescription: String?
        get() = transactionStatus.description

    override val transactionDescription: String get() {
        // A transaction type that TransferType.byId does not recognise gives an empty description.
        return TransferType.byId(transactionType)?.title ?: ""
    }

    override val status: TransactionStatus.Status? get() = transactionStatus.status

    /**
     * Returns the parsed details list itself, not a copy. This compiles only because DetailsModel
     * entries are KeyValuePair values.
     */
    override val transactionDetails: List<KeyValuePair> get() = details

    /**
     * Always true, marking every instance of this type as awaiting approval.
     */
    val pendingApproval: Boolean
        get() = true
    val currencyCode: String?
        get() = null

    class Creator : Parcelable.Creator<PendingTransactionModel> {
        override fun createFromParcel(parcel: Parcel): PendingTransactionModel {
            // Mirrors writeToParcel exactly. The amount is read only when its preceding int flag
            // is nonzero, and the three booleans are rebuilt by comparing their ints with 0.
            return PendingTransactionModel(
                parcel.readString()!!,
                parcel.readString()!!,
                TransactionStatus.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) Amount.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString()!!,
                // Details are stored as a count followed by each entry
                parcel.readInt().let { size ->
                    ArrayList<DetailsModel>(size).apply {
                        repeat(size) { add(DetailsModel.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PendingTransactionModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingTransactionModel> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(transactionType)
        transactionStatus.writeToParcel(parcel, flags)
        // A present amount writes 1 followed by the Amount, and a null amount writes only 0. The
        // reader checks this flag before calling Amount.CREATOR.
        if (amount != null) {
            parcel.writeInt(1)
            amount.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        // Booleans are stored as ints, for example isCredit true writes 1, which reads back as
        // true via != 0.
        parcel.writeInt(if (isCredit) 1 else 0)
        parcel.writeString(executionDate)
        // The count comes first so createFromParcel can presize the list and read exactly that
        // many DetailsModel entries.
        parcel.writeInt(details.size)
        for (model in details) {
            model.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeInt(if (canRepeat) 1 else 0)
    }
}
