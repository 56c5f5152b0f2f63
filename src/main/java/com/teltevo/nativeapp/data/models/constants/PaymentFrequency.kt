/*
 * Repeat intervals for a payment, each with a fixed id and a localized optionTitle read afresh
 * from resources.
 */
package com.teltevo.nativeapp.data.models.constants

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class PaymentFrequency(val id: String, val label: Int) {
    DAILY("DAILY", R.string.daily),
    WEEKLY("WEEKLY", R.string.weekly),
    MONTHLY("MONTHLY", R.string.monthly);

    val optionTitle: String
        get() = VTBApp.getString(label)
}
