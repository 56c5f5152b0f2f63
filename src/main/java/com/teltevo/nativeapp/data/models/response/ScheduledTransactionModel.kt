/*
 * Maps one standing order from the server's JSON, using Gson field names, into a parcelable model,
 * and fits it to the shared Transaction and ItemType interfaces so it can sit in transaction
 * lists. Most interface members return fixed false, null or empty values; only transactionDetails
 * and amountValue draw on response data. The amount and details may be absent from the response,
 * so the values built from them fall back to empty strings or lists instead of null.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable

import api.ItemType
import api.Transaction

import app.widgets.KeyValuePair

import com.teltevo.nativeapp.data.models.constants.PaymentFrequency
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledTransactionModel(
    @SerializedName("id") val scheduledTransactionId: String,
    @SerializedName("referenceNumber") val referenceNumber: String,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("amount") val amount: Amount?,
    @SerializedName("canCancelAndEdit") val canCancelAndEdit: Boolean,
    @SerializedName("details") val details: List<DetailsModel>?,
    @SerializedName("beneficiaryName") val beneficiaryName: String?,
    @SerializedName("toAccount") val toAccount: String?,
    @SerializedName("fromAccount") val fromAccount: String?,
    @SerializedName("nextPaymentDate") val nextPaymentDate: String?,
    @SerializedName("finalPaymentDate") val finalPaymentDate: String?,
    @SerializedName("utilityCompanyName") val utilityCompanyName: String?,
    @SerializedName("utilityCompanyType") val utilityCompanyType: String?,
    @SerializedName("utilityCompanyCode") val utilityCompanyCode: String?,
    @SerializedName("transferType") val transferType: String?,
    @SerializedName("standingOrderDetail") val standingOrderDetail: String?
) : Transaction, ItemType, Parcelable {

    /**
     * Empty when the response has no amount, so callers never see null.
     */
    val currencyCode: String
        get() = amount?.currencyCode ?: ""

    /**
     * The app's own label for the frequency (Monthly), or the server's text for one it does not hold.
     */
    val frequencyTitle: String
        get() = PaymentFrequency.values().firstOrNull { it.id == frequency }?.optionTitle ?: frequency

    public override fun clone(): Any = super.clone()

    /**
     * Through the Transaction interface, the order is neither repeatable nor cancelable, whatever
     * canCancelAndEdit says.
     */
    override val repeatable: Boolean get() = false
    override val date: String? get() = null
    override val cancelable: Boolean get() = false
    override val transactionType: String get() {
        return ""
    }

    override val transactionDescription: String get() {
        return ""
    }

    /**
     * Hands the details on as KeyValuePair rows, which only compiles because DetailsModel is a
     * KeyValuePair; a missing list becomes an empty one.
     */
    override val transactionDetails: List<KeyValuePair> get() {
        return details ?: listOf()
    }

    override val payback: Boolean get() = false
    /**
     * Formatted amount text, or empty when no amount was sent.
     */
    override val amountValue: CharSequence get() {
        return amount?.formatted() ?: ""
    }

    /**
     * The interface id stays null; the order's own id is scheduledTransactionId.
     */
    override val id: String? get() = null
    override val statusDescription: String? get() = null
    /**
     * Tells the list adapter which view type to use; it is the same for every order.
     */
    override fun getItemType(): RecyclerViewItemType = RecyclerViewItemType.TRANSACTION_SEPARATED

    override val icon: String get() {
        return ""
    }

    fun getPendingApproval(): Boolean = false
    override val canSaveTemplate: Boolean get() = false
    override val status: TransactionStatus.Status? get() = null
}
