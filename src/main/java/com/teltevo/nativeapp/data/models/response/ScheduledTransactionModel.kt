package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable

import api.ItemType
import api.Transaction

import app.widgets.KeyValuePair

import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable standing order from the "standingOrders" list. Only the id, reference number,
 * frequency and the cancel/edit flag are required; every other field may be null.
 */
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
     * Empty string when amount is null, so callers always get a non-null code.
     */
    val currencyCode: String
        get() = amount?.currencyCode ?: ""

    /**
     * Widens clone to public and hands the copy to the superclass.
     */
    public override fun clone(): Any = super.clone()

    /**
     * Every flag here returns false, so the generic transaction list offers no repeat, cancel,
     * payback or template actions for this item.
     */
    override fun getRepeatable(): Boolean = false
    override fun getDate(): String? = null
    override fun getCancelable(): Boolean = false
    override fun getTransactionType(): String {
        return ""
    }

    override fun getTransactionDescription(): String {
        return ""
    }

    /**
     * A null details list becomes an empty list, so the details view never gets null.
     */
    override fun getTransactionDetails(): List<KeyValuePair> {
        return details ?: listOf()
    }

    override fun getPayback(): Boolean = false
    override fun getAmountValue(): CharSequence {
        // Empty text when amount is null, rather than a formatted zero.
        return amount?.formatted() ?: ""
    }

    /**
     * Always null; scheduledTransactionId holds the identifier and is not returned here.
     */
    override fun getId(): String? = null
    override fun getStatusDescription(): String? = null
    /**
     * Every item of this type uses the separated transaction row layout.
     */
    override fun getItemType(): RecyclerViewItemType = RecyclerViewItemType.TRANSACTION_SEPARATED

    override fun getIcon(): String {
        return ""
    }

    fun getPendingApproval(): Boolean = false
    override fun getCanSaveTemplate(): Boolean = false
    override fun getStatus(): TransactionStatus.Status? = null
}
