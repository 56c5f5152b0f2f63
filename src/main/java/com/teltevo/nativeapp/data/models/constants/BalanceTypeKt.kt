/*
 * Adds a label resource lookup and a string parser for BalanceType, placed in a class named
 * BalanceTypeKt for Java callers.
 */
@file:JvmName("BalanceTypeKt")

package com.teltevo.nativeapp.data.models.constants

import androidx.annotation.StringRes
import com.teltevo.vtbarmenia.R

@StringRes
fun BalanceType.title(): Int = when (this) {
    BalanceType.AVAILABLE -> R.string.available_balance
    BalanceType.OUTSTANDING -> R.string.outstanding_balance
    BalanceType.CURRENT -> R.string.current_balance
}

/**
 * Only these exact lower-case strings match; any other text, including other casing, gives null.
 */
fun BalanceType.Companion.fromString(string: String): BalanceType? = when (string) {
    "outstadning" -> BalanceType.OUTSTANDING
    "current" -> BalanceType.CURRENT
    "available" -> BalanceType.AVAILABLE
    else -> null
}
