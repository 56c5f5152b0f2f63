/*
 * Identifiers for the actions offered on a payment item: top up, withdraw, edit and delete.
 */
package app.payment;

import model.ItemId;

public enum PaymentAction implements ItemId {
    TOP_UP,
    WITHDRAW,
    EDIT,
    DELETE, ;

    @Override
    public int getId() {
        return 0;
    }
}
