/*
 * Identifiers for the credential type choice and for the email and user id inputs.
 */
package app.payment;

import model.ItemId;

public enum CredentialField implements ItemId {
    CREDENTIAL_TYPE,
    EMAIL_INPUT,
    USER_ID_INPUT;

    @Override
    public int getId() {
        return 0;
    }
}
