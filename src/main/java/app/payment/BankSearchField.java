package app.payment;

import core.Identifiable;

/**
 * Every constant reports id 0, so ids cannot tell these fields apart.
 */
public enum BankSearchField implements Identifiable {
    COUNTRY,
    BANK_NAME,
    BIC_CODE,
    SEARCH_BUTTON, ;

    @Override
    public int getId() {
        return 0;
    }
}
