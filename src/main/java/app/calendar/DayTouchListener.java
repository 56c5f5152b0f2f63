/*
 * Turns horizontal swipes into month navigation on a CalendarView. A left swipe runs nextAction
 * and a right swipe runs backAction, each only while the matching nextEnabled or backEnabled flag
 * is set; otherwise the swipe is dropped.
 */
package app.calendar;

import android.content.Context;

import app.widgets.SwipeTouchListener;

import kotlin.jvm.internal.Intrinsics;

public  final class DayTouchListener extends SwipeTouchListener {

    public final CalendarView calendarView;

    public DayTouchListener(CalendarView calendarView, Context context) {
        super((Context)context);
        Intrinsics.checkNotNullExpressionValue(context, "context");

        this.calendarView = calendarView;
    }
    @Override
    public final void onSwipeLeft() {
        if (calendarView.nextEnabled) {
            calendarView.nextAction.invoke();
        }
    }

    @Override
    public final void onSwipeRight() {
        if (this.calendarView.backEnabled) {
            this.calendarView.backAction.invoke();
        }

    }
}
