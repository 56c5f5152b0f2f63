package app.payment;

import app.common.Identifiable;

/**
 * Registration form keys; getId returns 0 for every value.
 */
public enum RegistrationField implements Identifiable {
    EMAIL,
    MOBILE_PHONE,
    REGISTER_BUTTON;

    @Override
    public int getId() {
        return 0;
    }
}
