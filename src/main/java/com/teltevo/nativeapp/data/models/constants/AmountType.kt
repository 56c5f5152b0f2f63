/*
 * Amount choices shown by their localized label. byTitle maps a picked title back to its value, or
 * to null when none matches, so lookups depend on the current locale's strings.
 */
package com.teltevo.nativeapp.data.models.constants

import app.model.RadioButtonOption
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class AmountType(val id: String, val label: Int) {
    DUE("DUE", R.string.due_amount),
    SPECIFIC("SPECIFIC", R.string.specific_amount);

    val optionTitle: String
        get() = VTBApp.getString(label)

    companion object {
        fun byTitle(title: String?) = values().firstOrNull { it.optionTitle == title }

        fun getRadioButtonOptions(): List<RadioButtonOption> = values().map { RadioButtonOption(it.optionTitle, false, 6) }
    }
}
