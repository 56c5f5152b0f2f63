/*
 * Identifies the contact screen items, from call-center and web contacts to the bank's legal and
 * payment details, as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum ContactField implements ItemId{
    CALL_CENTER,
    CALL_CENTER_OUTSIDE,
    EMAIL,
    BANK_WEBSITE,
    REQUEST_CALL,
    FULL_BANK_NAME,
    BRIEF_NAME,
    LEGAL_MAILING_ADDRESS,
    CORRESPONDENT_ACCOUNT,
    TIN,
    SWIFT;

    public int getId() {
        return 0;
    }
}
