package app.payment;

import app.common.Identifiable;

/**
 * Bill picker keys. getId returns 0 for every constant.
 */
public enum BillPickerField implements Identifiable {
    REASONS_PICKER,
    DATE_TIME_PICKER;

    public int getId() {
        return 0;
    }
}
