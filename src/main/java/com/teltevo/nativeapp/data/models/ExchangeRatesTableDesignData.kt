/*
 * Immutable holder grouping three Int IDs for the buying label, selling label and currency text
 * colour.
 */
package com.teltevo.nativeapp.data.models

data class ExchangeRatesTableDesignData(
    val buyingLabelResId: Int,
    val sellingLabelResId: Int,
    val currencyTextColorId: Int,
)
