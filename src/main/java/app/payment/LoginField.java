/*
 * Three item identifiers implementing ItemId; each reports id 0.
 */
package app.payment;

import model.ItemId;

public enum LoginField implements ItemId {
    ACCOUNT_ID,
    CAPTCHA,
    NEXT_BUTTON;

    @Override
    public int getId() {
        return 0;
    }
}
