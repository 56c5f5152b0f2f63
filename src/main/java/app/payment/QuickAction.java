/*
 * Eight action identifiers implementing ItemId; getId returns 0 for every constant rather than a
 * distinct value.
 */
package app.payment;

import model.ItemId;

public enum QuickAction implements ItemId {
    LOAN_PAYMENT,
    MAKE_A_TRANSFER,
    CHANGE_ALIAS,
    DOWNLOAD_E_STATEMENTS,
    EXPORT,
    LOAN_SCHEDULE,
    DEPOSIT_REPLENISHMENT,
    DEPOSIT_WITHDRAWAL;

    @Override public int getId() {
        return 0;
    }
}
