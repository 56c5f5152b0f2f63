package app.payment;

import app.common.Identifiable;

/**
 * Profile field keys; getId returns 0 for every value.
 */
public enum ProfileField implements Identifiable {
    EMAIL,
    USERNAME,
    PASSPORT_TIN,
    RESIDENTIAL_ADDR,
    REGISTRATION_ADDR,
    PHONE_NUMBER;

    @Override
    public int getId() {
        return 0;
    }
}
