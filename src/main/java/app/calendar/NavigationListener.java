/*
 * Turns a swipe reported by the day adapter into month navigation: true runs backAction and false
 * runs nextAction. Each runs only while backEnabled or nextEnabled is set, and
 * refreshNavigationButtons clears these flags at the range ends.
 */
package app.calendar;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigationListener extends Lambda implements Function1 {
    public final CalendarView calendarView;

    public NavigationListener(CalendarView calendarView) {
        super(1);
        this.calendarView = calendarView;
    }

    @Override
    public final Object invoke(Object value) {
        boolean previous = ((Boolean) value).booleanValue();
        if (!previous) {
            if (calendarView.nextEnabled) {
                calendarView.nextAction.invoke();
            }
        } else if (calendarView.backEnabled) {
            calendarView.backAction.invoke();
        }

        return Unit.INSTANCE;
    }
}
