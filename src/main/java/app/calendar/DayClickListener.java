/*
 * Forwards a click on a day cell's background to the adapter's onDayClicked, passing the date of
 * the day at the stored position.
 */
package app.calendar;

import android.view.View;

public final class DayClickListener implements View.OnClickListener {
    public final CalendarDayAdapter adapter;
    public final int position;

    public DayClickListener(CalendarDayAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        adapter.onDayClicked.invoke(adapter.days.get(position).date);
    }
}
