package app.payment;

import app.common.Identifiable;

/**
 * Amount keys. getId returns 0 for every constant.
 */
public enum AmountField implements Identifiable {
    AMOUNT_INPUT,
    EXCHANGE_RATE;

    public int getId() {
        return 0;
    }
}
