/*
 * Single identifier for the transaction breakdown item.
 */
package app.payment;

import model.ItemId;

public enum TransactionBreakdownField implements ItemId {
    TRANSACTION_BREAK_DOWN,

    ;

    @Override
    public int getId() {
        return 0;
    }
}
