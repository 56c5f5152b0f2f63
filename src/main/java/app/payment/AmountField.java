/*
 * Lists the amount-input and exchange-rate item identifiers as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum AmountField implements ItemId {
    AMOUNT_INPUT,
    EXCHANGE_RATE;

    public int getId() {
        return 0;
    }
}
