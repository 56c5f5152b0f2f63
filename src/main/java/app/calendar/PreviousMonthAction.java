/*
 * Steps the CalendarView's displayed month back by one, refreshes navigation and days, and reports
 * the new month's Date to onButtonSelected if it is set. When stepping back leaves backward
 * navigation disabled, the selected day is first moved to the displayed month.
 */
package app.calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;


import kotlin.Unit;

public final class PreviousMonthAction extends Lambda implements Function0 {

    public final CalendarView calendarView;

     public PreviousMonthAction(CalendarView calendarView) {
        super(0);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke() {
        // 2 is Calendar.MONTH
        this.calendarView.displayMonthCalendar.add(2, -1);
        this.calendarView.refreshNavigationButtons();
        CalendarView view;
        // backEnabled is read after refreshNavigationButtons has run for the new month. The
        // selection is moved before refreshDays so the redrawn days reflect it.
        if (!this.calendarView.backEnabled) {
            view = this.calendarView;
            view.selectedDayCalendar.setTime(view.displayMonthCalendar.getTime());
        }

        this.calendarView.refreshDays();
        Function1 onButtonSelected = this.calendarView.getOnButtonSelected();
        Unit result;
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
