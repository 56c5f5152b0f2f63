/*
 * Three item identifiers implementing ItemId; each reports id 0.
 */
package app.payment;

import model.ItemId;

public enum RegistrationField implements ItemId {
    EMAIL,
    MOBILE_PHONE,
    REGISTER_BUTTON;

    @Override
    public int getId() {
        return 0;
    }
}
