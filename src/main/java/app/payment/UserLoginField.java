package app.payment;

import core.Identifiable;

/**
 * Every constant reports id 0, so ids cannot tell these fields apart.
 */
public enum UserLoginField implements Identifiable {
    USER_ID,
    PASSWORD,
    FORGOT_CREDENTIAL_BUTTON,
    NEXT_BUTTON, ;

    @Override
    public int getId() {
        return 0;
    }
}
