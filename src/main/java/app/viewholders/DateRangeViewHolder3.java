/*
 * Hosts a CalendarDesignConfig view as a row with a top margin and exposes two string callbacks
 * for date changes.
 */
package app.viewholders;

import android.view.ViewGroup;

import utils.ViewUtils;
import app.views.CalendarDesignConfig;
import app.widgets.ClickableViewHolder;
import com.teltevo.vtbarmenia.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateRangeViewHolder3 extends ClickableViewHolder<CalendarDesignConfig> {


    /**
     * onEndChanged is fed by CustomerDetailsDateListener with a day-month-year string; both
     * callbacks stay null until assigned.
     */
    public Function1<? super String, Unit> onEndChanged;
    public Function1<? super String, Unit> onStartChanged;

    public DateRangeViewHolder3(ViewGroup parent) {
        super(new CalendarDesignConfig(parent.getContext()));
        ViewUtils.setTopMargin(itemView, R.dimen.selraLixTopMargin);

    }
}
