/*
 * Nothing beyond the two constants; their declaration order gives CREDIT ordinal 0 and DEBIT
 * ordinal 1.
 */
package app.filter

/**
 * The direction filter of the account history: only incoming or only outgoing transactions.
 */
enum class CreditDebit {
    CREDIT,
    DEBIT
}
