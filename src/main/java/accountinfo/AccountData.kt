/*
 * All three values are non-null, and the balance is a CharSequence, so it may carry styled text.
 */
package accountinfo

/**
 * An account as the account pickers show it: a type, a name and the balance offered for selection.
 */
interface AccountData {
    val type: String
    val name: String
    val selectableBalance: CharSequence
}
