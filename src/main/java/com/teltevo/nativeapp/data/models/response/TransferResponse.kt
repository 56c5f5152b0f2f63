/*
 * Parcelable Gson model of a transfer that adapts itself to the Transaction interface, so code
 * written against Transaction can show it. Interface values come from the nested activity or the
 * amount, or are fixed constants. Template saving, cancelling, payback and repeating are never
 * offered, and status description is always null.
 */
package com.teltevo.nativeapp.data.models.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.teltevo.nativeapp.data.models.constants.TransferType
import kotlinx.parcelize.Parcelize
import api.Transaction
import app.widgets.KeyValuePair

@Parcelize
data class TransferResponse(
        @field:SerializedName("id") override val id: String,
        @field:SerializedName("description") val description: String?,
        @field:SerializedName("amount") val amount: Amount?,
        @field:SerializedName("details") val details: List<DetailsModel>,
        @field:SerializedName("activity") val activity: TransactionModel?,
        @field:SerializedName("otpSettings")  val otpSettings: OTPSettings?,
        @field:SerializedName("standingOrder") val isStandingOrder: Boolean?,
        @field:SerializedName("errors") val errors: List<String>? = null,
        @field:SerializedName("fromAccountIds") private val fromAccountIdList: List<String>? = null
): Transaction, Parcelable {

        /**
         * A missing or null fromAccountIds key yields an empty list, so callers never have to
         * handle null.
         */
        val fromAccountIds: List<String>
                get() = fromAccountIdList.orEmpty()

        /**
         * Fixed at false and not read from the JSON; currencyCode below is likewise always null.
         */
        val pendingApproval: Boolean
                get() = false

        val currencyCode: String?
                get() = null

        /**
         * An empty string when amount is null; otherwise formatting is left to Amount.
         */
        override val amountValue: CharSequence
                get() = amount?.formatted() ?: ""

        override val canSaveTemplate: Boolean
                get() = false

        override val cancelable: Boolean
                get() = false

        /**
         * Date and status both come from the activity, so both are null when the response has no
         * activity.
         */
        override val date: String?
                get() = activity?.executionDate

        override val icon: String
                get() = ""

        override val payback: Boolean
                get() = false

        override val repeatable: Boolean
                get() = false

        override val status: TransactionStatus.Status?
                get() = activity?.status

        override val statusDescription: String?
                get() = null

        override val transactionDescription: String
                get() = description ?: ""

        // Bill payments always use the response's own details; other types prefer the activity's details
        override val transactionDetails: List<KeyValuePair>
                get() {
                        // When activity or its details is null, the let below does not return, so
                        // the response's own details list is used.
                        if (TransferType.byId(activity?.transactionType) != TransferType.BILL_PAYMENT) {
                                activity?.details?.let { return it }
                        }

                        return details
                }

        /**
         * Null whenever byId yields no type for the activity's type id, so the title is absent
         * rather than a raw id.
         */
        override val transactionType: String?
                get() = TransferType.byId(activity?.transactionType)?.title
}
