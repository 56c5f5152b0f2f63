/*
 * Names the reasons-picker and date-time-picker items as ItemId constants.
 */
package app.payment;

import model.ItemId;

public enum BillPickerField implements ItemId {
    REASONS_PICKER,
    DATE_TIME_PICKER;

    public int getId() {
        return 0;
    }
}
