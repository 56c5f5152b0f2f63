package app.payment;

import app.common.Identifiable;

/**
 * Login form keys; getId returns 0 for every value.
 */
public enum LoginField implements Identifiable {
    ACCOUNT_ID,
    CAPTCHA,
    NEXT_BUTTON;

    @Override
    public int getId() {
        return 0;
    }
}
