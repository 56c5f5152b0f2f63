/*
 * Callback run with the Calendar the user picked. It formats that date with the pattern dd MMM
 * yyyy and writes the result into the widget through setSelectedDate, which also updates the date
 * picker's display. It then hands the same formatted text to the widget's date listener when one
 * is set.
 */
package app.views;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import utils.CommonUtilsKt;

public final class DatePickedHandler extends Lambda<Unit> implements Function1<Calendar, Unit> {
    public final DateTimePickerWidget dateTimeWidget;

    public DatePickedHandler(DateTimePickerWidget dateTimeWidget) {
        // Arity 1 for the Kotlin Lambda base, matching the single Calendar argument.
        super(1);
        this.dateTimeWidget = dateTimeWidget;
    }

    @Override
    public final Unit invoke(Calendar pickedDate) {
        DateTimePickerWidget dateTimePickerWidget = this.dateTimeWidget;
        Date time = pickedDate.getTime();
        // The widget stores and shows this formatted text, not the Calendar itself, so later
        // readers of getSelectedDate get a string.
        dateTimePickerWidget.setSelectedDate(CommonUtilsKt.formatDateWithPattern("dd MMM yyyy", time));
        // The listener receives the same pattern; with no listener set, only the display changes.
        Function1<String, Unit> onDateChangedListener = this.dateTimeWidget.getOnDateChangedListener();
        if (onDateChangedListener != null) {
            Date time2 = pickedDate.getTime();
            String formatDateWithPattern = CommonUtilsKt.formatDateWithPattern("dd MMM yyyy", time2);
            onDateChangedListener.invoke(formatDateWithPattern);
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
