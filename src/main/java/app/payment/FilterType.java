/*
 * Identifiers for filter items that are looked up by id, such as the currency, the ranges and the
 * month and year selectors.
 */
package app.payment;

import model.ItemId;

public enum FilterType implements ItemId {
    CURRENCY,
    CUSTOM_DATE_RANGE,
    AMOUNT_DATE_RANGE,
    MONTH_FILTER,
    YEAR_FILTER, ;

    @Override
    public int getId() {
        return 0;
    }
}
