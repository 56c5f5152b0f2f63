/*
 * A single identifier implementing ItemId; its getId returns 0.
 */
package app.payment;

import model.ItemId;

public enum TransferSource implements ItemId {
    FROM_ACCOUNT;

    @Override public int getId() {
        return 0;
    }
}
