/*
 * Identifies each item of the scheduled payment form, including the dynamic drop-down, text and
 * date inputs and the save-template option, as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum ScheduledPaymentField implements ItemId {
    FROM_ACCOUNT,
    REFERENCE_NUMBER,
    IS_RECURRING,
    REPEATED_PAYMENT_RANGE,
    FREQUENCY,
    AMOUNT_TYPE_PICKER,
    AMOUNT,
    EXCHANGE_RATE,
    DYNAMIC_DROP_DOWN,
    DYNAMIC_TEXT_INPUT,
    DYNAMIC_DATE_PICKER,
    SAVE_TEMPLATE;

    public int getId() {
        return 0;
    }
}
