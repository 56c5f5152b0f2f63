/*
 * Pairs each transaction kind with an optional TransferType and an apiTransactionType code. The
 * enum is Parcelable by writing only its name. The companion groups the _FROM and _TO kinds into
 * lazy sets and finds a kind by TransferType.
 */
package com.teltevo.nativeapp.data.models.constants

import android.os.Parcel
import android.os.Parcelable

/**
 * Both properties default to null. DEFAULT_ACCOUNTS sets neither, and QUICK_PAY_TO has a code but
 * no TransferType.
 */
enum class TransactionType(val transferAction: TransferType? = null, val apiTransactionType: String? = null) : Parcelable {
    ACTIVITY(apiTransactionType = "FUNC018"),
    PENDING_AUTHORISATION(apiTransactionType = "FUNC015"),
    EXPENSES(apiTransactionType = "FUNC001"),
    STANDING_ORDERS(TransferType.STANDING_ORDER, "FUNC022"),
    BUDGETS(apiTransactionType = "FUNC011"),
    DEFAULT_ACCOUNTS,
    MY_PRODUCTS(apiTransactionType = "FUNC006"),
    /**
     * The _FROM and _TO pairs share a TransferType and a code (both BETWEEN_ACCOUNTS constants use
     * FUNC027), so the code alone does not show direction.
     */
    BETWEEN_ACCOUNTS_FROM(TransferType.BETWEEN_MY_ACCOUNTS, "FUNC027"),
    BETWEEN_ACCOUNTS_TO(TransferType.BETWEEN_MY_ACCOUNTS, "FUNC027"),
    LOCAL_BANKS_FROM(TransferType.LOCAL_BANKS, "FUNC036"),
    WITHIN_BANK_FROM(TransferType.WITHIN_BANK, "FUNC003"),
    CARD_2_CARD_FROM(TransferType.CARD_TO_CARD_PAYMENT, "FUNC037"),
    INTERNATIONAL_FROM(TransferType.INTERNATIONAL, "FUNC004"),
    BILL_ONCE_OFF_FROM(TransferType.BILL_PAYMENT, "FUNC039"),
    QUICK_PAY_FROM(TransferType.TRANSFER_BY_MOBILE_PHONE, "FUNC043"),
    QUICK_PAY_TO(null, "FUNC050"),
    LOAN_PAYMENT_FROM(TransferType.LOAN_PAYMENT, "FUNC049"),
    LOAN_PAYMENT_TO(TransferType.LOAN_PAYMENT, "FUNC049"),
    QR_PAYMENT_FROM(TransferType.QR_PAYMENT, "FUNC003"),
    QR_PAYMENT_TO(TransferType.QR_PAYMENT, "FUNC003"),
    DEPOSIT_TO(TransferType.DEPOSIT_REPLENISHMENT, "FUNC054"),
    DEPOSIT_FROM(TransferType.DEPOSIT_REPLENISHMENT, "FUNC054"),
    WITHDRAWAL_TO(TransferType.DEPOSIT_WITHDRAWAL, "FUNC054"),
    WITHDRAWAL_FROM(TransferType.DEPOSIT_WITHDRAWAL, "FUNC054"),
    BUDGETARY_FROM(TransferType.BUDGETARY, "FUNC052"),

    // Note: it is used to check commission, it's in International from transfer (so it's don't need to add this to 'transactionsFrom' list down below)
    COMMISSION(TransferType.INTERNATIONAL, "FUNC004");

    override fun describeContents() = 0
    /**
     * Writes just the constant name, which createFromParcel reads back with valueOf. A parcel
     * written under a name that is later renamed cannot be read back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionType> = Creator()

        val fromCommission: Set<TransactionType> by lazy {
            setOf(
                COMMISSION
            )
        }

        val transactionsFrom: Set<TransactionType> by lazy {
            setOf(
                BETWEEN_ACCOUNTS_FROM,
                LOCAL_BANKS_FROM,
                WITHIN_BANK_FROM,
                INTERNATIONAL_FROM,
                CARD_2_CARD_FROM,
                QUICK_PAY_FROM,
                BILL_ONCE_OFF_FROM,
                LOAN_PAYMENT_FROM,
                QR_PAYMENT_FROM,
                BUDGETARY_FROM,
                DEPOSIT_FROM,
                WITHDRAWAL_FROM
            )
        }

        val transactionsTo: Set<TransactionType> by lazy {
            setOf(
                BETWEEN_ACCOUNTS_TO,
                LOAN_PAYMENT_TO,
                QUICK_PAY_TO,
                DEPOSIT_TO,
                WITHDRAWAL_TO
            )
        }

        /**
         * Several constants share a TransferType, and associateBy keeps the last one. So
         * BETWEEN_MY_ACCOUNTS maps to BETWEEN_ACCOUNTS_TO, INTERNATIONAL maps to COMMISSION, and
         * null maps to QUICK_PAY_TO.
         */
        private val map = values().associateBy { it.transferAction }

        /**
         * Returns null for a TransferType that no constant carries.
         */
        fun byTransferType(transferType: TransferType?) = map[transferType]
    }

    class Creator : Parcelable.Creator<TransactionType> {
        /**
         * Throws if the parcel holds null, because of the non-null assertion, or an unknown name,
         * because valueOf rejects it.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<TransactionType>(size)
    }
}
