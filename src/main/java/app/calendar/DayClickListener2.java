/*
 * Handles a day tap for the adapter that CalendarView builds in its constructor. It moves
 * selectedDayCalendar to that day within the displayed month and redraws the grid, then passes the
 * new date to onSelectedDateChanged if one is set.
 */
package app.calendar;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

public final class DayClickListener2 extends Lambda implements Function1 {
    public final CalendarView calendarView;

    public DayClickListener2(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke(Object value) {
        // The cell text is parsed as an int, so an empty filler would throw NumberFormatException.
        String date = (String) value;
        calendarView.selectedDayCalendar.setTime(calendarView.displayMonthCalendar.getTime());
        calendarView.selectedDayCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(date));
        calendarView.refreshDays();

        Function1<Date, Unit> onSelectedDateChanged = calendarView.getOnSelectedDateChanged();
        if (onSelectedDateChanged != null) {
            Date time = calendarView.selectedDayCalendar.getTime();
            onSelectedDateChanged.invoke(time);
        }

        return Unit.INSTANCE;
    }
}
