/*
 * Item identifiers for the entries HomeMenuItems builds; every constant reports the same id, 0.
 */
package app.payment;

import model.ItemId;

public enum HomeMenuItem implements ItemId {
    LOYALTY_BALANCE,
    ACTIVE_OWNER,
    EXCHANGE_RATES,
    MESSAGES,
    PENDING_AUTHORISATIONS,
    SETTINGS,
    HELP,
    LOCATOR,
    CONTACT_US,
    USER_PROFILE_DETAILS,
    APPLICATIONS,
    LOAN_CALCULATOR,
    DEPOSIT_CALCULATOR,
    Q_MANAGEMENT;

    @Override public int getId() {
        return 0;
    }
}
