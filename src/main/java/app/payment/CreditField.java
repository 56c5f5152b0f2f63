package app.payment;

import app.common.Identifiable;

/**
 * Credit keys. getId returns 0 for every constant.
 */
public enum CreditField implements Identifiable {
    BANK_NAME,
    CREDIT_CODE;

    public int getId() {
        return 0;
    }
}
