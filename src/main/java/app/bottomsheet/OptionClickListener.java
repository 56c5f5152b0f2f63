/*
 * OptionClickListener is one click listener shared by two lists. Its kind decides whether a tap
 * reports an option from an OptionAdapter or a day's date from a CalendarDayAdapter, using the
 * position stored when the row was bound. The target must be the adapter type that matches the
 * kind, or the cast fails.
 */
package app.bottomsheet;

import android.view.View;

import app.calendar.CalendarDayAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public OptionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 serves the bottom sheet option list, any other kind the calendar day list.
        switch (this.kind) {
            case 0: {
                OptionAdapter adapter = (OptionAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The stored position must still be a valid index into the list when the tap
                // happens.
                adapter.onOptionSelected.invoke(adapter.options.get(position));
                return;
            }
            default: {
                CalendarDayAdapter adapter = (CalendarDayAdapter) this.target;
                int position = this.position;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Any nonzero kind reports the date of the day at the stored position.
                adapter.onDayClicked.invoke(adapter.days.get(position).date);
                return;
            }
        }
    }
}
