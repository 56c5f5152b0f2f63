/*
 * Turns a shortcut type into navigation. goToAction starts the screen for a shortcut from the
 * given context. It uses either an explicit Intent to an activity class or
 * TransferActivity.TransferLauncher with the matching TransferType. The JvmName gives Java callers
 * the class name ShortcutTypeKt.
 */
@file:JvmName("ShortcutTypeKt")

package com.teltevo.nativeapp.data.models.constants

import android.content.Context
import android.content.Intent
import com.teltevo.nativeapp.activities.ExchangeRatesActivity
import com.teltevo.nativeapp.locator.LocatorActivity
import com.teltevo.nativeapp.main.actions.connect_with_bank.ConnectWithTheBankActivity
import com.teltevo.nativeapp.main.actions.messages.MessagesActivity
import com.teltevo.nativeapp.main.actions.pending.PendingTransactionsActivity
import com.teltevo.nativeapp.main.transfers.abstract_transfer.TransferActivity
import com.teltevo.nativeapp.main.transfers.bill_payment.BillPaymentActivity
import com.teltevo.nativeapp.main.transfers.templates.TemplatesActivity
import com.teltevo.nativeapp.settings.alerts.AlertsActivity
import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity
import com.teltevo.nativeapp.settings.dashboard_settings.DashboardSettingsActivity
import com.teltevo.nativeapp.settings.quick_links.ShortcutsSettingsActivity

/**
 * The result is true even when nothing was started. Callers cannot use it to tell the NONE,
 * ONLINE_ACTIVITIES or STANDING_ORDERS cases from the others.
 */
fun ShortcutType.goToAction(context: Context): Boolean {
    // Transfer-style shortcuts go through TransferLauncher with a TransferType. The other
    // shortcuts build an Intent directly to their activity.
    when (this) {
        // NONE and ONLINE_ACTIVITIES open nothing on purpose; STANDING_ORDERS reaches the empty
        // else branch, as its caller opens it.
        ShortcutType.NONE -> {
        }
        ShortcutType.ONLINE_ACTIVITIES -> {
        }
        ShortcutType.EDIT_SHORTCUTS -> context.startActivity(Intent(context, ShortcutsSettingsActivity::class.java))
        ShortcutType.CUSTOMIZE_DASHBOARD -> context.startActivity(Intent(context, DashboardSettingsActivity::class.java))
        ShortcutType.EXCHANGE_RATES -> context.startActivity(Intent(context, ExchangeRatesActivity::class.java))
        ShortcutType.ALERTS -> context.startActivity(Intent(context, AlertsActivity::class.java))
        ShortcutType.MESSAGES -> context.startActivity(Intent(context, MessagesActivity::class.java))
        ShortcutType.CHANGE_PIN -> context.startActivity(Intent(context, ChangePinActivity::class.java))
        ShortcutType.TEMPLATES -> context.startActivity(Intent(context, TemplatesActivity::class.java))
        ShortcutType.PENDING_AUTH -> context.startActivity(Intent(context, PendingTransactionsActivity::class.java))
        ShortcutType.LOCATOR -> context.startActivity(Intent(context, LocatorActivity::class.java))
        ShortcutType.CONTACT_US -> context.startActivity(Intent(context, ConnectWithTheBankActivity::class.java))
        // Shortcut names and TransferType names differ. For example, OWN_ACCOUNTS gives
        // BETWEEN_MY_ACCOUNTS, QUICK_PAY gives TRANSFER_BY_MOBILE_PHONE, and
        // INTERNATIONAL_TRANSFER gives INTERNATIONAL.
        ShortcutType.OWN_ACCOUNTS -> TransferActivity.TransferLauncher.start(context, TransferType.BETWEEN_MY_ACCOUNTS)
        ShortcutType.WITHIN_BANK -> TransferActivity.TransferLauncher.start(context, TransferType.WITHIN_BANK)
        ShortcutType.LOCAL_BANKS -> TransferActivity.TransferLauncher.start(context, TransferType.LOCAL_BANKS)
        ShortcutType.INTERNATIONAL_TRANSFER -> TransferActivity.TransferLauncher.start(context, TransferType.INTERNATIONAL)
        ShortcutType.CARD_TO_CARD -> TransferActivity.TransferLauncher.start(context, TransferType.CARD_TO_CARD_PAYMENT)
        // BILL_PAYMENT opens BillPaymentActivity directly instead of going through
        // TransferLauncher, even though TransferType has a BILL_PAYMENT value.
        ShortcutType.BILL_PAYMENT -> context.startActivity(Intent(context, BillPaymentActivity::class.java))
        ShortcutType.LOAN_PAYMENT -> TransferActivity.TransferLauncher.start(context, TransferType.LOAN_PAYMENT)
        ShortcutType.QUICK_PAY -> TransferActivity.TransferLauncher.start(context, TransferType.TRANSFER_BY_MOBILE_PHONE)
        else -> {

        }
    }
    // Reached after every branch, including the empty ones, so the result never depends on the
    // shortcut type.
    return true
}
