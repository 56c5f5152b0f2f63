package app.payment;

import core.Identifiable;

/**
 * Every constant reports id 0, so ids cannot tell these fields apart.
 */
public enum RecurringPaymentField implements Identifiable {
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
