/*
 * Handles a picked start date for a range picker. It marks the start as chosen first, resets the
 * range to that start with no end, and clears error text on both the from and to inputs.
 */
package app.views;

import java.util.Calendar;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateRangePickedHandler extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final DateRangePicker dateRangePicker;

    public DateRangePickedHandler(DateRangePicker dateRangePicker) {
        super(1);
        this.dateRangePicker = dateRangePicker;
    }

    @Override
    public final Unit invoke(Calendar pickedDate) {
        this.dateRangePicker.setStartDateSelectedFirst(true);
        // Passing null as the second element drops any end date chosen earlier, so the range holds
        // only the new start.
        this.dateRangePicker.setDateRange(new Pair(pickedDate.getTime(), null));
        this.dateRangePicker.getFromInput().setErrorText(null);
        this.dateRangePicker.getToInput().setErrorText(null);
        return Unit.INSTANCE;
    }
}
