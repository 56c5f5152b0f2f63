/*
 * Enumerates the kinds of money movement the app offers, each tied to a server id, display string
 * and icon resources, a group, the status shown on completion, an optional default purpose text
 * and whether a template may be saved. The companion resolves entries by server id or by localized
 * title through maps built once when it initializes. It also lazily builds cached icon-and-text
 * lists for the transfer and payment menus. Titles come from VTBApp string lookup, so strings must
 * be resolvable before the companion is first touched.
 */
package com.teltevo.nativeapp.data.models.constants

import app.bottomsheet.BottomSheetOption
import app.model.IconTextData
import app.observers.StatusModel
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

/**
 * purposeDefaultString stays null for entries that pass none, such as BETWEEN_MY_ACCOUNTS,
 * BILL_PAYMENT and STANDING_ORDER.
 */
enum class TransferType(
    val id: String, val label: Int, val icon: Int, val group: TransferGroup, val onCompleteStatus: StatusModel,
    val purposeDefaultString: Int? = null, val canSaveTemplate: Boolean
) : BottomSheetOption {
    /**
     * Only WITHIN_BANK, LOCAL_BANKS, INTERNATIONAL, STANDING_ORDER and BUDGETARY complete with
     * PENDING_TRANSFER; the rest use SUCCESS_TRANSFER.
     */
    BETWEEN_MY_ACCOUNTS("ownAccounts", R.string.between_my_accounts, R.drawable.ic_transfer_between_own_acounts, TransferGroup.TRANSFER, StatusModel.SUCCESS_TRANSFER, canSaveTemplate = true),
    TRANSFER_BY_MOBILE_PHONE("mobileTransfers", R.string.quick_pay, R.drawable.ic_quick_pay, TransferGroup.TRANSFER, StatusModel.SUCCESS_TRANSFER, R.string.transfer_by_phone_purpose, canSaveTemplate = false),
    CARD_TO_CARD_PAYMENT("cardToCard", R.string.card_payment, R.drawable.ic_products_cards, TransferGroup.TRANSFER, StatusModel.SUCCESS_TRANSFER, R.string.card_payment_purpose, canSaveTemplate = true),
    WITHIN_BANK("bankAccounts", R.string.withing_the_bank, R.drawable.ic_transfer_between_vtb_accounts, TransferGroup.TRANSFER, StatusModel.PENDING_TRANSFER, R.string.transfer_within_the_bank, canSaveTemplate = true),
    LOCAL_BANKS("localBanks", R.string.to_local_banks, R.drawable.ic_local, TransferGroup.TRANSFER, StatusModel.PENDING_TRANSFER, R.string.transfer_to_local_bank, canSaveTemplate = true),
    INTERNATIONAL("swiftTransfers", R.string.international_transfers, R.drawable.ic_wire_transfers, TransferGroup.TRANSFER, StatusModel.PENDING_TRANSFER, R.string.international_transfer, canSaveTemplate = true),
    DEPOSIT_REPLENISHMENT("depositReplenishment", R.string.deposit_replenishment, R.drawable.ic_products_deposit, TransferGroup.DEPOSIT, StatusModel.SUCCESS_TRANSFER, R.string.deposits, canSaveTemplate = true),
    DEPOSIT_WITHDRAWAL("depositWithdrawal", R.string.deposit_withdrawal, R.drawable.ic_withdraw, TransferGroup.DEPOSIT, StatusModel.SUCCESS_TRANSFER, R.string.deposits, canSaveTemplate = true),
    BILL_PAYMENT("utilityPayments", R.string.bill_payment, R.drawable.ic_bill_payment, TransferGroup.PAYMENT, StatusModel.SUCCESS_TRANSFER, canSaveTemplate = true),
    LOAN_PAYMENT("loanPayment", R.string.loan_payment, R.drawable.ic_loans, TransferGroup.PAYMENT, StatusModel.SUCCESS_TRANSFER, R.string.loan_payment_purpose, canSaveTemplate = true),
    STANDING_ORDER("standingOrder", R.string.standing_order, R.drawable.ic_transfers, TransferGroup.TRANSFER, StatusModel.PENDING_TRANSFER, canSaveTemplate = false),
    BUDGETARY("budgetaryTransfer", R.string.budgetary_transfer, R.drawable.ic_budgetary_transfer, TransferGroup.PAYMENT, StatusModel.PENDING_TRANSFER, R.string.budgetary_transfer_eng, canSaveTemplate = true),
    QR_PAYMENT("qr", R.string.qr_payment, R.drawable.ic_scan_qr, TransferGroup.PAYMENT, StatusModel.SUCCESS_TRANSFER, R.string.qr_payment_purpose, canSaveTemplate = false);

    /**
     * Every entry reports no image through BottomSheetOption.
     */
    override val image: Int?
        get() = null

    /**
     * Resolved again on each access, unlike the keys of titlesMap, which are fixed when the
     * companion initializes.
     */
    override val title: String
        get() = VTBApp.getString(label)

    companion object {
        private val map = values().associateBy(TransferType::id)
        // If two labels resolve to the same text, the later entry wins. A title in another
        // language than the one used at initialization finds nothing.
        private val titlesMap = values().associateBy(TransferType::title)
        private val transfersData = arrayListOf<IconTextData>()
        private val paymentsData = arrayListOf<IconTextData>()
        val Internal get() = WITHIN_BANK
        val Instant get() = TRANSFER_BY_MOBILE_PHONE
        // A null or unknown id returns null.
        fun byId(id: String?) = map[id]
        fun byTitle(title: String?) = titlesMap[title]
        fun getTransfersData(): ArrayList<IconTextData> {
            // An empty list serves as the "not built yet" flag, so labels are resolved only on the
            // first call and reused afterwards.
            if (transfersData.isEmpty()) {
                values().forEach {
                    // Compared by id, this yields six entries in declaration order, from
                    // BETWEEN_MY_ACCOUNTS to INTERNATIONAL.
                    if (it.group == TransferGroup.TRANSFER && it.id != STANDING_ORDER.id) {
                        transfersData.add(IconTextData(VTBApp.getString(it.label), it.icon, 4))
                    }
                }
            }
            // Every call returns the same list instance, so callers share the cache.
            return transfersData
        }

        fun getPaymentsData(): ArrayList<IconTextData> {
            if (paymentsData.isEmpty()) {
                values().forEach {
                    // Yields BILL_PAYMENT, LOAN_PAYMENT, BUDGETARY and QR_PAYMENT. DEPOSIT entries
                    // appear in neither list.
                    if (it.group == TransferGroup.PAYMENT) {
                        paymentsData.add(IconTextData(VTBApp.getString(it.label), it.icon, 4))
                    }
                }
            }
            return paymentsData
        }
    }
}
