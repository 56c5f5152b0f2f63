/*
 * Lists the financial event kinds, each with a label string resource and a theme color attribute.
 * The label is exposed as a TitledItem title, read through VTBApp.instance each time it is
 * accessed. Constants are found by name through a companion map built once from all values.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R
import app.listitems.TitledItem
import java.util.Locale

enum class FinancialEventType(
        val displayText: Int,
        val eventTypeColor: Int
) : TitledItem {

    FIXED_TERM_DEPOSIT_MATURITY(R.string.term_deposit_maturity, R.attr.termDepositEventTypeColor),
    STANDING_ORDER(R.string.standing_order_execution, R.attr.standingOrderEventTypeColor),
    FUTURE_DATED_PAYMENT(R.string.future_dated_payment, R.attr.futureDatedPaymentEventTypeColor),
    LOAN_INSTALMENT(R.string.loan_instalment, R.attr.loanInstallmentEventTypeColor),
    NOT_FOUND(R.string.event_not_found, R.attr.notFoundEventTypeColor);

    override val title: String
        get() = VTBApp.instance.applicationContext.getString(displayText)

    companion object {
        val map = FinancialEventType.values().associateBy(FinancialEventType::name)

        // Tries the exact name, then its upper-cased form; unlike ExpensesCategory it gives null,
        // not NOT_FOUND, when neither matches.
        fun byName(name: String) = map[name] ?: map[name.uppercase(Locale.getDefault())]
    }

}
