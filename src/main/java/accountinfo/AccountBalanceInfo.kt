/*
 * Icons are plain Int values, and only informationIcon and accountBalanceCurrency are nullable, so
 * every other value must always be supplied.
 */
package accountinfo

/**
 * An account as the product lists and cards show it: its icons, name, details and balance.
 */
interface AccountBalanceInfo {
    val accountIcon: Int
    val activeBigIcon: Int
    val disabledBigIcon: Int
    val informationIcon: Int?
    val accountName: String
    val accountDetails: String
    val accountBalance: CharSequence
    val accountBalanceValue: CharSequence
    val accountBalanceCurrency: String?
}
