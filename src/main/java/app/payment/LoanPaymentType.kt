/*
 * Loan payment choices, shown by resolved title and found again by that title.
 */
package app.payment

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class LoanPaymentType(val label: Int) {
    LOAN_PAYMENT_TYPE(R.string.loan_payment),
    OTHER_BANK_LOAN_PAYMENT_TYPE(R.string.other_bank_loan_payment);

    val optionTitle: String
        get() = VTBApp.getString(label)

    companion object {
        // Rebuilt from the current titles on every access. If two titles were equal, the later
        // constant would win.
        val map: Map<String, LoanPaymentType>
            get() = values().associateBy { it.optionTitle }
    }
}
