/*
 * Defines the dashboard shortcuts. Each has a string id, an icon and two theme color attributes,
 * and these default to ic_edit and the shortcut colors unless a constant overrides them. The
 * companion finds a shortcut by id and builds the fixed edit-shortcuts model.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.nativeapp.VTBApp
import com.teltevo.nativeapp.data.models.response.ShortcutModel
import com.teltevo.vtbarmenia.R

enum class ShortcutType(
    val id: String,
    val icon: Int = R.drawable.ic_edit,
    val iconBackgroundColor: Int = R.attr.shortcutIconBackgroundColor,
    val iconTintColor: Int = R.attr.shortcutIconTintColor
) {

    /**
     * NONE overrides only the icon, using edit instead of the default ic_edit, and keeps the
     * standard colors.
     */
    NONE(
        id = "none",
        icon = R.drawable.edit
    ),
    /**
     * EDIT_SHORTCUTS and CUSTOMIZE_DASHBOARD keep the default icon but switch to the edit color
     * attributes.
     */
    EDIT_SHORTCUTS(
        id = "editShortcuts",
        iconBackgroundColor = R.attr.shortcutEditBackgroundColor,
        iconTintColor = R.attr.shortcutEditIconColor
    ),
    ONLINE_ACTIVITIES(
        id = "onlineTransStatus",
        icon = R.drawable.ic_other
    ),
    CUSTOMIZE_DASHBOARD(
        id = "customiseDashboard",
        iconBackgroundColor = R.attr.shortcutEditBackgroundColor,
        iconTintColor = R.attr.shortcutEditIconColor
    ),
    EXCHANGE_RATES(
        id = "exchangeRates",
        icon = R.drawable.ic_exchange_rates
    ),
    CHANGE_PIN(
        id = "changePin",
        icon = R.drawable.ic_activate_pin
    ),
    TEMPLATES(
        id = "templates",
        icon = R.drawable.ic_like
    ),
    MESSAGES(
        id = "messages",
        icon = R.drawable.ic_messages
    ),
    ALERTS(
        id = "alerts",
        icon = R.drawable.ic_alert
    ),
    PENDING_AUTH(
        id = "pendingAuth",
        icon = R.drawable.ic_pending_authorisations
    ),
    LOCATOR(
        id = "locator",
        icon = R.drawable.ic_local
    ),
    CONTACT_US(
        id = "contactUs",
        icon = R.drawable.ic_contact_us
    ),
    STANDING_ORDERS(
        id = "standingOrder",
        icon = R.drawable.ic_direct_debit_credit
    ),
    OWN_ACCOUNTS(
        id = "ownAccounts",
        icon = R.drawable.ic_transfer_between_own_acounts
    ),
    WITHIN_BANK(
        id = "bankAccounts",
        icon = R.drawable.ic_transfer_between_vtb_accounts
    ),
    /**
     * Shares ic_local with LOCATOR, so the icon alone does not tell these two apart.
     */
    LOCAL_BANKS(
        id = "localBanks",
        icon = R.drawable.ic_local
    ),
    QUICK_PAY(
        id = "mobileTransfers",
        icon = R.drawable.ic_quick_pay
    ),
    INTERNATIONAL_TRANSFER(
        id = "swiftTransfers",
        icon = R.drawable.ic_wire_transfers
    ),
    CARD_TO_CARD(
        id = "cardToCard",
        icon = R.drawable.ic_products_cards
    ),
    BILL_PAYMENT(
        id = "utilityPayments",
        icon = R.drawable.ic_bill_payment
    ),
    LOAN_PAYMENT(
        id = "loanPayment",
        icon = R.drawable.ic_loans
    );

    companion object {
        /**
         * Matches ids exactly and returns null when no constant carries the id.
         */
        fun byId(id: String) = map[id]

        /**
         * Built once, when the companion is initialized, so its label is read through
         * VTBApp.getString at that moment. EDIT_SHORTCUTS.id is passed as both the first and
         * fourth argument.
         */
        val editShortcutsModel = ShortcutModel(
            EDIT_SHORTCUTS.id,
            true,
            -1,
            EDIT_SHORTCUTS.id,
            VTBApp.getString(R.string.edit_shortcuts)
        )

        /**
         * Keys are the id strings. If two constants shared an id, associateBy would keep only the
         * last one.
         */
        private val map = values().associateBy { type -> type.id }
    }
}
