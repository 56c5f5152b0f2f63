/*
 * Lists the product kinds an account can be, each tied to string and drawable resource ids for its
 * label, toolbar title and icon variants. The label is exposed as a TitledItem title. That title
 * is looked up through the application context held by VTBApp.instance, so that instance must
 * exist before title is read. Lookup by name goes through a companion map built once from all
 * constants, trying the exact name first and then its upper-cased form.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R
import app.listitems.TitledItem
import java.util.Locale

/**
 * informationDrawable defaults to null, so CARD has none, while ALL sets it to 0.
 */
enum class AccountType(
        val displayText: Int,
        val toolbarTitleText: Int,
        val drawable: Int,
        val colorfulDrawable: Int,
        val greyedOutDrawable: Int,
        val informationDrawable: Int? = null
) : TitledItem {

    ACCOUNT(
            displayText = R.string.accounts,
            toolbarTitleText = R.string.account_info,
            drawable = R.drawable.ic_products_accounts,
            colorfulDrawable = R.drawable.ic_products_accounts_colorful,
            greyedOutDrawable = R.drawable.ic_products_accounts_greyed_out,
            informationDrawable = R.drawable.ic_action_history_account
    ),

    CARD(
            displayText = R.string.cards,
            toolbarTitleText = R.string.card_information,
            drawable = R.drawable.ic_products_cards,
            colorfulDrawable = R.drawable.ic_products_cards_colorful,
            greyedOutDrawable = R.drawable.ic_products_cards_greyed_out
    ),

    LOAN(
            displayText = R.string.loans,
            toolbarTitleText = R.string.loan_information,
            drawable = R.drawable.ic_loans,
            colorfulDrawable = R.drawable.ic_products_loans_colorful,
            greyedOutDrawable = R.drawable.ic_products_loans_greyed_out,
            informationDrawable = R.drawable.ic_action_history_loan
    ),

    DEPOSIT(
            displayText = R.string.deposits,
            toolbarTitleText = R.string.deposit_info,
            drawable = R.drawable.ic_products_deposit,
            colorfulDrawable = R.drawable.ic_products_deposit_colorful,
            greyedOutDrawable = R.drawable.ic_products_deposit_greyed_out,
            informationDrawable = R.drawable.ic_action_history_savings
    ),

    /**
     * ALL has a real resource only for colorfulDrawable; every other resource id it carries is 0.
     */
    ALL(
            displayText = 0,
            toolbarTitleText = 0,
            drawable = 0,
            colorfulDrawable = R.drawable.ic_products_all_colorful,
            greyedOutDrawable = 0,
            informationDrawable = 0
    );

    /**
     * Resolved on each access rather than stored.
     */
    override val title: String
        get() = VTBApp.instance.applicationContext.getString(displayText)

    val isAccount: Boolean
        get() = this == ACCOUNT

    val isCard: Boolean
        get() = this == CARD

    val isDeposit: Boolean
        get() = this == DEPOSIT

    val isLoan: Boolean
        get() = this == LOAN

    companion object {
        val map = AccountType.values().associateBy(AccountType::name)

        /**
         * For example "card" misses the exact lookup, is upper-cased with the default locale to
         * "CARD" and matches CARD; a name matching no constant in either form gives null.
         */
        fun byName(name: String) = map[name] ?: map[name.uppercase(Locale.getDefault())]
    }
}
