/*
 * Single-method interface, so any lambda can act as a validator.
 */
package validation

/**
 * Checks the text of an input field; the field shows its invalid message when this returns false.
 */
fun interface TextValidator {
    fun isValid(text: String): Boolean
}
