/*
 * Identifiers for the recurring payment items: confirm button, amount, exchange rate, date range
 * and frequency.
 */
package app.payment;

import model.ItemId;

public enum RecurringPaymentField implements ItemId {
    CONFIRM_BUTTON,
    AMOUNT_INPUT,
    EXCHANGE_RATE,
    DATE_RANGE_PICKER,
    FREQUENCY, ;

    @Override
    public int getId() {
        return 0;
    }
}
