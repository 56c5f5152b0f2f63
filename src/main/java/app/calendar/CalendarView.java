package app.calendar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.CustomCalendarDayData;
import app.model.CustomCalendarDayDesignData;
import app.observers.StatusClickListener;
import app.views.ActionClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import kotlin.Pair;
import kotlin.Unit;

import utils.ViewUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.res.ResourcesCompat;

import utils.ContextUtilsKt;
import utils.CommonUtilsKt;

import androidx.core.view.ViewGroupKt;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class CalendarView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public final PreviousMonthAction backAction;
    public final NextMonthAction nextAction;

    public final Calendar selectedDayCalendar;
    public final Calendar displayMonthCalendar;

    public Map<String, ? extends List<String>> eventsMap;

    public MaterialTextView titleTextView;
    public LinearLayout backLayout;
    public ImageView backImageView;
    public LinearLayout nextLayout;
    public ImageView nextImageView;
    public LinearLayout headerLinearLayout;
    public GridView daysGridView;

    public Function1<? super java.util.Date, Unit> onSelectedDateChanged;
    public Function1<? super java.util.Date, Unit> onButtonSelected;

    public boolean backEnabled;
    public boolean nextEnabled;

    public abstract int getBackIconDrawable();

    public abstract int getNextIconDrawable();

    public abstract int getTitleTextColor();

    public abstract int getDaysOfWeekTextColor();

    public abstract CustomCalendarDayDesignData getDayDesignData();

    public abstract Pair<Date, Date> getAllowedMonths();

    public CalendarView(Context context) {
        super(context, null);
        CalendarView calendar = this;

        // Both actions hold this view and are built before any layout exists. They must not touch
        // child views until they are invoked.
        backAction = new PreviousMonthAction(calendar);
        nextAction = new NextMonthAction(calendar);

        // Both calendars start at the current moment. refreshDays later uses the day part of
        // selectedDayCalendar and the year and month of displayMonthCalendar.
        selectedDayCalendar = Calendar.getInstance();
        selectedDayCalendar.setTime(new Date());
        displayMonthCalendar = Calendar.getInstance();
        displayMonthCalendar.setTime(new Date());
        backEnabled = true;
        nextEnabled = true;

        // The layout must be inflated before the findViewById calls below, or they return null.
        inflate(context, R.layout.view_custom_calendar, this);
        ViewUtils.initView(this);

        titleTextView = findViewById(R.id.titleTextView);
        backLayout = findViewById(R.id.backLayout);
        backImageView = findViewById(R.id.backImageView);
        nextLayout = findViewById(R.id.nextLayout);
        nextImageView = findViewById(R.id.nextImageView);
        headerLinearLayout = findViewById(R.id.headerLinearLayout);
        daysGridView = findViewById(R.id.daysGridView);

        //region backImage
        backImageView.setImageResource(getBackIconDrawable());
        //endregion

        //region nextImageView
        nextImageView.setImageResource(getNextIconDrawable());
        //endregion

        int titleTextColor = ContextUtilsKt.resolveAttrValue(getContext(), getTitleTextColor());
        titleTextView.setTextColor(titleTextColor);
        titleTextView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));

        //region headerLinearLayout
        Iterator<View> children = ViewGroupKt.getChildren(headerLinearLayout).iterator();
        // Every child of the header must be a TextView, or this cast throws.
        while (children.hasNext()) {
            TextView textView = (TextView) children.next();
            int daysOfWeekTextColor = ContextUtilsKt.resolveAttrValue(getContext(), getDaysOfWeekTextColor());
            textView.setTextColor(daysOfWeekTextColor);
        }
        //endregion

        //region daysGridView
        CalendarDayAdapter daysAdapter = new CalendarDayAdapter(getContext(),
                getDayDesignData(),
                new ArrayList<>(),
                new DayClickListener2(calendar));

        daysAdapter.onTouchStateChanged = new NavigationListener(calendar);

        daysGridView.setAdapter(daysAdapter);
        //endregion

        refreshDays();
        refreshNavigationButtons();

        // The touch listener is attached last, after the first refresh has built the grid.
        daysGridView.setOnTouchListener(new DayTouchListener(calendar, getContext()));
    }

    public final void setOnSelectedDateChanged(Function1<? super Date, Unit> onSelectedDateChanged) {
        this.onSelectedDateChanged = onSelectedDateChanged;
    }

    public final Function1<Date, Unit> getOnSelectedDateChanged() {
        return (Function1<Date, Unit>) onSelectedDateChanged;
    }

    public final Function1<Date, Unit> getOnButtonSelected() {
        return (Function1<Date, Unit>) onButtonSelected;
    }

    public final void setOnButtonSelected(Function1<? super Date, Unit> selectListener) {
        this.onButtonSelected = selectListener;
    }

    /**
     * A button is disabled only when the displayed year-month string exactly equals the bound.
     * Months outside the range still leave the buttons enabled.
     */
    public final void refreshNavigationButtons() {
        String currentMonth = CommonUtilsKt.formatYearMonth(displayMonthCalendar.getTime());
        String firstMonth = CommonUtilsKt.formatYearMonth(getAllowedMonths().getFirst());

        if (currentMonth.equals(firstMonth)) {
            this.setBackButtonEnabled(false);
        } else {
            this.setBackButtonEnabled(true);
        }

        String lastMonth = CommonUtilsKt.formatYearMonth(getAllowedMonths().getSecond());
        if (currentMonth.equals(lastMonth)) {
            this.setNextButtonEnabled(false);
        } else {
            this.setNextButtonEnabled(true);
        }
    }

    /**
     * Builds a Monday-first grid: leading blanks, one cell per day, then trailing blanks up to
     * Sunday. It then swaps in a new adapter.
     */
    public final void refreshDays() {
        List<CustomCalendarDayData> customCalendarDayDataList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.displayMonthCalendar.getTime());
        // Works on a copy pinned to day 1, so displayMonthCalendar itself is never moved.
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        String monthName = DateFormatSymbols.getInstance().getMonths()[calendar.get(Calendar.MONTH)];
        int year = calendar.get(Calendar.YEAR);
        titleTextView.setText(monthName + " " + year);

        // Events are looked up by the year-month key that setEvents builds. With no events, or no
        // entry for this month, no day is marked.
        List<String> yearMonthList = this.eventsMap != null ? this.eventsMap.get(CommonUtilsKt.formatYearMonth(calendar.getTime())) : null;

        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Sunday is remapped to 8 so it falls after
        // Saturday in a week that starts on Monday.
        int diff = calendar.get(Calendar.DAY_OF_WEEK);

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            diff = (Calendar.SATURDAY + 1);
        }
        // Add appropriate number of filler items to line up the first day of the month correctly.
        for (int i = Calendar.MONDAY; i < diff; i++) {
            customCalendarDayDataList.add(new CustomCalendarDayData("", false, false, false));
        }

        // Add each day of the currently-displayed month.
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= daysInMonth; i++) {
            calendar.set(Calendar.DAY_OF_MONTH, i);
            CustomCalendarDayData data = new CustomCalendarDayData(String.valueOf(i),
                    CommonUtilsKt.formatDayMonthYear(selectedDayCalendar.getTime())
                            .equals(CommonUtilsKt.formatDayMonthYear(calendar.getTime())),
                    yearMonthList != null ? yearMonthList.contains(new SimpleDateFormat("yyyyMMdd", Locale.UK).format(calendar.getTime())) : false,
                    calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || calendar.get(Calendar.DAY_OF_WEEK) == 7);
            customCalendarDayDataList.add(data);
        }

        // After the loop, calendar sits on the month's last day. For example, a month ending on
        // Thursday (5) gets three trailing blanks, for 5, 6 and 7. A month ending on Sunday gets
        // none.
        if (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            for (int i = calendar.get(Calendar.DAY_OF_WEEK); i < (Calendar.SATURDAY + 1); i++) {
                customCalendarDayDataList.add(new CustomCalendarDayData("", false, false, false));
            }
        }

        final class DaySelectListener extends Lambda implements Function1 {
            DaySelectListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                String day = (String) value;
                selectedDayCalendar.setTime(displayMonthCalendar.getTime());
                // The value must be a numeric day string. It is applied to the displayed month,
                // not to the month selected earlier.
                selectedDayCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
                // The grid is rebuilt so the highlight moves before listeners see the new date.
                refreshDays();

                Function1<Date, Unit> onSelectedDateChanged = getOnSelectedDateChanged();
                if (onSelectedDateChanged != null) {
                    onSelectedDateChanged.invoke(selectedDayCalendar.getTime());
                }
                return Unit.INSTANCE;
            }
        }

        // Receives true for a swipe towards the previous month, false towards the next one.
        final class TouchStateListener extends Lambda implements Function1 {
            TouchStateListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                boolean previous = (Boolean) value;
                // A swipe is honoured only while the matching button is enabled, so the month
                // bounds also apply to swipes.
                if (!previous) {
                    if (nextEnabled) {
                        nextAction.invoke();
                    }
                } else if (backEnabled) {
                    backAction.invoke();
                }
                return Unit.INSTANCE;
            }
        }

        CalendarDayAdapter daysAdapter = new CalendarDayAdapter(
                getContext(),
                getDayDesignData(),
                customCalendarDayDataList,
                new DaySelectListener());

        daysAdapter.onTouchStateChanged = new TouchStateListener();

        daysGridView.setAdapter(daysAdapter);

        // Rounds the cell count up to whole weeks. For example, 35 cells give 5 rows and 36 give
        // 6.
        int rows = (customCalendarDayDataList.size() / 7) + (customCalendarDayDataList.size() % 7 != 0 ? 1 : 0);
        ViewGroup.LayoutParams params = daysGridView.getLayoutParams();
        params.height = rows * ContextUtilsKt.dimenToPx(getContext(), R.dimen.calendarRowHeight);
    }

    private void setBackButtonEnabled(boolean value) {
        this.backEnabled = value;
        if (value) {
            backLayout.setAlpha(1);
            backLayout.setOnClickListener(new StatusClickListener(27, CalendarView.this));
        } else {
            backLayout.setAlpha(0.5f);
            // A disabled button gets a no-op listener rather than null, and is dimmed to half
            // opacity.
            backLayout.setOnClickListener(new EmptyClickListener());
        }
    }

    private void setNextButtonEnabled(boolean value) {
        this.nextEnabled = value;
        if (value) {
            nextLayout.setAlpha(1);
            nextLayout.setOnClickListener(new app.screens.ActionClickListener(16, CalendarView.this));
        } else {
            nextLayout.setAlpha(0.5f);
            nextLayout.setOnClickListener(new ActionClickListener(1));
        }
    }

    /**
     * Groups dates by their text minus the last two characters. For example, "20240315" goes under
     * "202403". Every string needs at least two characters. The list must not be null.
     */
    public final void setEvents(List<String> events) {
        Map<String, List<String>> eventsMap = new LinkedHashMap<>();


        for (final String date : events) {
            final String key = date.substring(0, date.length() - 2);
            List<String> eventsForYearMonth = eventsMap.get(key);
            if (eventsForYearMonth == null) {
                eventsForYearMonth = new ArrayList<>();
                eventsMap.put(key, eventsForYearMonth);
            }
            eventsForYearMonth.add(date);
        }
        setEventsMap(eventsMap);
    }

    private void setEventsMap(Map<String, ? extends List<String>> eventsMap) {
        // The grid is redrawn right away so the new markers show.
        this.eventsMap = eventsMap;
        this.refreshDays();
    }

}
