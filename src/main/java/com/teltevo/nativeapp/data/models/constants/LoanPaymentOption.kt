/*
 * Kinds of loan payment: id is the fixed code that byId matches, and title is the localized label
 * that byTitle matches; both lookups give null when nothing matches. listOfLoanPayOptions rebuilds
 * the sheet entries, in declaration order, on every read.
 */
package com.teltevo.nativeapp.data.models.constants

import app.bottomsheet.BottomSheetData
import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class LoanPaymentOption(val id: String, val label: Int) {
    REGULAR("REGULAR", R.string.regular_loan_payment),
    EARLY_REDUCTION("EARLY_REDUCTION", R.string.early_reduction_loan_payment),
    FULL_REPAYMENT("FULL_REPAYMENT", R.string.full_loan_repayment);

    val title: String
        get() = VTBApp.getString(label)

    companion object {
        fun byId(id: String?) = values().firstOrNull { it.id == id }

        fun byTitle(title: String?) = values().firstOrNull { it.title == title }

        val listOfLoanPayOptions: List<BottomSheetData>
            get() = values().map { BottomSheetData(it.title, null) }
    }
}
