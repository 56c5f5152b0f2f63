/*
 * Gives CalendarView its drawables, theme attribute ids for the text colours, a day design object
 * and the navigable date window. The base class calls these getters and does the rendering.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

import java.util.Calendar;
import java.util.Date;

import app.calendar.CalendarView;
import app.model.CustomCalendarDayDesignData;
import kotlin.Pair;

/**
 * The app's calendar: theme colours and icons, navigable from a year back to a year ahead of today.
 */
public final class CalendarDesignConfig extends CalendarView {

    public CalendarDesignConfig(Context context) {
        super(context);
    }

    @Override
    public int getBackIconDrawable() {
        return R.drawable.ic_calendar_back;
    }

    @Override
    public int getNextIconDrawable() {
        return R.drawable.ic_calendar_next;
    }

    @Override
    public int getTitleTextColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getDaysOfWeekTextColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public CustomCalendarDayDesignData getDayDesignData() {
        // Each call builds a new CustomCalendarDayDesignData, so callers never share one instance.
        return new CustomCalendarDayDesignData();
    }

    @Override
    public Pair<Date, Date> getAllowedMonths() {
        // Both ends are read from the clock at call time and keep the current time of day, so the
        // window moves with the date: called now, it spans this moment a year ago to this moment a
        // year ahead.
        Calendar first = Calendar.getInstance();
        first.add(Calendar.YEAR, -1);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.YEAR, 1);
        return new Pair<>(first.getTime(), last.getTime());
    }
}
