/*
 * Identifies the beneficiary form items, from contact details and account, card and bank codes to
 * the save and done controls, as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum BeneficiaryField implements ItemId {
    NAME,
    PICTURE,
    PHONE_NUMBER,
    ADDRESS,
    EMAIL,
    ACCOUNT_NUMBER,
    BENEFICIARY_READ_ONLY,
    CARD_NUMBER,
    BANK_BIC,
    INTERMEDIARY_BANK_BIC,
    SAVE_OPTION,
    DONE;

    public int getId() {
        return 0;
    }
}
