/*
 * Builds one CalendarDayView per entry of days for an AdapterView, applying the shared design data
 * and then that day's data. Each cell gets listeners on its background, day text and event
 * indicator, plus a swipe listener. Background clicks reach onDayClicked with the day's date
 * through DayClickListener, and swipes are reported through onTouchStateChanged.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.bottomsheet.OptionClickListener;
import app.branch.BranchClickListener;
import app.model.CustomCalendarDayDesignData;
import app.model.CustomCalendarDayData;
import app.widgets.SwipeTouchListener;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import java.util.ArrayList;

public final class CalendarDayAdapter extends BaseAdapter {
    public static final int DEFAULT_VALUE = 0;

    public final ArrayList<CustomCalendarDayData> days;
    public final CustomCalendarDayDesignData designData;
    public final Function1<String, Unit> onDayClicked;
    public final Context context;

    /**
     * Optional and assigned from outside. Left swipes send false and right swipes send true, and
     * swipes are dropped while it is null.
     */
    public Function1<? super Boolean, Unit> onTouchStateChanged;

     public CalendarDayAdapter(Context context, CustomCalendarDayDesignData designData, ArrayList<CustomCalendarDayData> days, Function1<? super String, Unit> onDayClicked) {
        Intrinsics.checkNotNullParameter(designData, "designData");

        this.context = context;
        this.designData = designData;
        this.days = days;
        this.onDayClicked = (Function1<String, Unit>) onDayClicked;
    }

    @Override
    public final int getCount() {
        return days.size();
    }

    @Override
    public final Object getItem(int position) {
        Object item = days.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "days[position]");
        return item;
    }

    @Override
    public final long getItemId(int position) {
        // The position doubles as the id, so an id follows the index rather than the entry.
        return (long) position;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is not reused, so every call builds and binds a fresh cell for this
        // position.
        CalendarDayView view = new CalendarDayView(context);
        // Design must come before data. setData applies the selected colors that setDesignData
        // only stores, and setDesignData run later would overwrite the selected text color with
        // the normal one.
        view.setDesignData(designData);
        view.setData(days.get(position));
        view.getBackgroundImageView().setOnClickListener(new DayClickListener(this, position));
        view.getDayTextView().setOnClickListener(new OptionClickListener(position, 1, this));
        view.getEventIndicatorImageView().setOnClickListener(new BranchClickListener(position, 4, this));
        view.setOnTouchListener(new SwipeTouchListener(context) {
            @Override
            public final void onSwipeLeft() {
                // The field is read at swipe time, so a callback assigned after the cell was built
                // still receives the swipe.
                Function1<? super Boolean, Unit> onTouchStateChanged = CalendarDayAdapter.this.onTouchStateChanged;
                if (onTouchStateChanged != null) {
                    onTouchStateChanged.invoke(Boolean.FALSE);
                }
            }

            @Override
            public final void onSwipeRight() {
                Function1<? super Boolean, Unit> onTouchStateChanged = CalendarDayAdapter.this.onTouchStateChanged;
                if (onTouchStateChanged != null) {
                    onTouchStateChanged.invoke(Boolean.TRUE);
                }
            }
        });
        return view;
    }
}
