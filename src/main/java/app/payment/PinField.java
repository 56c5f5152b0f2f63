package app.payment;

import app.common.Identifiable;

/**
 * PIN change keys. getId returns 0 for every constant.
 */
public enum PinField implements Identifiable {
    EXISTING_PIN,
    NEW_PIN,
    CONFIRM_PIN,
    SAVE_BUTTON;

    public int getId() {
        return 0;
    }
}
