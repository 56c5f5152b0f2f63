package app.payment;

import model.ItemId;

/**
 * PIN change keys. getId returns 0 for every constant.
 */
public enum PinField implements ItemId {
    EXISTING_PIN,
    NEW_PIN,
    CONFIRM_PIN,
    SAVE_BUTTON;

    public int getId() {
        return 0;
    }
}
