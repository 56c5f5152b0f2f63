/*
 * Identifiers for the login screen's user id, password, forgot credential and next button items.
 */
package app.payment;

import model.ItemId;

public enum UserLoginField implements ItemId {
    USER_ID,
    PASSWORD,
    FORGOT_CREDENTIAL_BUTTON,
    NEXT_BUTTON, ;

    @Override
    public int getId() {
        return 0;
    }
}
