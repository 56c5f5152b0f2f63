/*
 * Advances the CalendarView's displayed month by one and refreshes its navigation buttons and
 * days. It then passes the new month's Date to the optional onButtonSelected callback.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;


import kotlin.Unit;

public final class NextMonthAction extends Lambda implements Function0 {
    public final CalendarView calendarView;

    public NextMonthAction(CalendarView calendarView) {
        super(0);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke() {
        // 2 is Calendar.MONTH
        this.calendarView.displayMonthCalendar.add(2, 1);
        // Calendar.add carries into the year, so month 11 becomes month 0 of the next year before
        // these refreshes run.
        this.calendarView.refreshNavigationButtons();
        this.calendarView.refreshDays();

        Function1<Date, Unit> onButtonSelected = calendarView.getOnButtonSelected();
        Unit result;
        // The result is Unit.INSTANCE when the callback ran and null when no callback is set.
        if (onButtonSelected != null) {
            Date time = this.calendarView.displayMonthCalendar.getTime();
            Intrinsics.checkNotNullExpressionValue(time, "displayMonthCalendar.time");
            onButtonSelected.invoke(time);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }
}
