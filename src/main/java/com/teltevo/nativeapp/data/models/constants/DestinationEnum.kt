/*
 * Where a transfer goes: optionTitle holds the fixed code, and title holds the localized label
 * that the sheet shows and byTitle matches. Unknown text gives null, and destinationOptions builds
 * a fresh list in declaration order on each read.
 */
package com.teltevo.nativeapp.data.models.constants

import app.bottomsheet.BottomSheetData
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class DestinationEnum(val optionTitle: String, val label: Int) {
    CUSTOMER_ACCOUNT("ACCOUNT", R.string.account),
    CUSTOMER_CARD("CARD", R.string.card);

    val title: String
        get() = VTBApp.getString(label)

    companion object {
        fun byTitle(title: String?) = values().firstOrNull { it.title == title }

        val destinationOptions: List<BottomSheetData>
            get() = values().map { BottomSheetData(it.title, null) }
    }
}
