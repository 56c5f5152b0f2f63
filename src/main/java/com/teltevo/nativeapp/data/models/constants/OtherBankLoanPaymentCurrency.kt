/*
 * Maps four currency codes to enum constants. byCurrencyCode returns null for an unknown code, and
 * each read of currencyList builds a new set.
 */
package com.teltevo.nativeapp.data.models.constants

enum class OtherBankLoanPaymentCurrency(val currencyCode: String) {
    USD("USD"),
    AMD("AMD"),
    RUB("RUB"),
    EUR("EUR");

    companion object {
        private val map = values().associateBy { it.currencyCode }

        fun byCurrencyCode(currencyCode: String) = map[currencyCode]

        val currencyList: HashSet<String>
            get() = hashSetOf(
                    USD.currencyCode,
                    AMD.currencyCode,
                    RUB.currencyCode,
                    EUR.currencyCode
            )
    }
}
