/*
 * Identifiers for the bank search form's country, bank name, BIC code and search button.
 */
package app.payment;

import model.ItemId;

public enum BankSearchField implements ItemId {
    COUNTRY,
    BANK_NAME,
    BIC_CODE,
    SEARCH_BUTTON, ;

    @Override
    public int getId() {
        return 0;
    }
}
