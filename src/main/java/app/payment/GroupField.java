package app.payment;

import app.common.Identifiable;

/**
 * Group form keys. getId returns 0 for every constant.
 */
public enum GroupField implements Identifiable {
    NAME_INPUT,
    ADD_NEW_BILL,
    CONFIRMATION_HEADER;

    public int getId() {
        return 0;
    }
}
