/*
 * Maps each account request mode to an id string that differs from the constant name.
 */
package com.teltevo.nativeapp.data.models.constants

enum class AccountsRequestMode(val id: String) {
    ALL("ALL"),
    FROM_ACCOUNTS("DEBIT"),
    TO_ACCOUNTS("CREDIT"),
    REPLENISHMENT("CREDITSAVINGS"),
    WITHDRAWAL("DEBITSAVINGS");
}
