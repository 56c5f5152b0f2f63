/*
 * Enum with two states, VERIFIED and NOT_VERIFIED, and no fields.
 */
package app.amountinput;

public enum VerificationStatus {
    VERIFIED,
    NOT_VERIFIED
}
