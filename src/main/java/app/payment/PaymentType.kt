/*
 * Once-off or recurring payment choice, found again from its shown title.
 */
package app.payment

import com.teltevo.nativeapp.VTBApp
import com.teltevo.vtbarmenia.R

enum class PaymentType(val label: Int) {
    ONCE_OFF(R.string.once_off),
    RECURRING(R.string.recurring_payment);

    val optionTitle: String
        get() = VTBApp.getString(label)

    companion object {
        // Built once, when the enum class is first used, from titles resolved at that time.
        @JvmField
        val map: Map<String, PaymentType> = values().associateBy { it.optionTitle }
    }
}
