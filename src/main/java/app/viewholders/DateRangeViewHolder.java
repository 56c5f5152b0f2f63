/*
 * Fills a DateRangePicker from a DateRangePickerItem and writes the user's changes back into that
 * item. bind installs the listener that stores each new range on the item and forwards it to the
 * item's onRangeChanged callback, then sets the earliest allowed date from the session's history
 * setting.
 */
package app.viewholders;

import android.view.ViewGroup;

import com.teltevo.vtbarmenia.R;

import java.util.Calendar;

import model.ItemId;
import utils.ViewUtils;
import app.listitems.DateRangePickerItem;
import app.session.SessionManager;
import app.views.DateRangePicker;
import app.widgets.ClickableViewHolder;

public final class DateRangeViewHolder extends ClickableViewHolder<DateRangePicker> {
    public DateRangeViewHolder(ViewGroup viewGroup) {
        super(new DateRangePicker(viewGroup.getContext(), null));
        ViewUtils.setVerticalMargin(itemView, R.dimen.defaultVerticalMargin);
        ViewUtils.setHorizontalMargin(itemView, R.dimen.defaultEdgeMargin);
    }

    public final void bind(final DateRangePickerItem<? extends ItemId> dateRangePickerItem) {
        // One error message is shown under both the start and end inputs, and startIndex and
        // endIndex supply the two hints.
        updateVisibility(dateRangePickerItem.enabled, null);
        ((DateRangePicker) itemView).setDateRange(dateRangePickerItem.range);
        ((DateRangePicker) itemView).setFromInputError(dateRangePickerItem.errorMessage);
        ((DateRangePicker) itemView).setToInputError(dateRangePickerItem.errorMessage);
        ((DateRangePicker) itemView).setFromHintText(dateRangePickerItem.startIndex);
        ((DateRangePicker) itemView).setToHintText(dateRangePickerItem.endIndex);
        ((DateRangePicker) itemView).setOnDateChangedListener(new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object obj) {
                kotlin.Pair newRange = (kotlin.Pair) obj;
                ((DateRangePicker) itemView).setStartDateSelectedFirst(newRange.getFirst() != null);
                // The item keeps the latest range, so binding the same item again restores the
                // user's choice.
                dateRangePickerItem.range = newRange;
                kotlin.jvm.functions.Function1 onRangeChanged = dateRangePickerItem.onRangeChanged;
                if (onRangeChanged != null) {
                    onRangeChanged.invoke(newRange);
                }
                return kotlin.Unit.INSTANCE;
            }
        });
        ((DateRangePicker) itemView).setFutureDatesPicker(dateRangePickerItem.editable);
        // Needs an initialized SessionManager, otherwise IllegalStateException is thrown.
        if (SessionManager.instance == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        String minHistoryStatementDate = SessionManager.getMinHistoryStatementDate();
        // With no setting the picker's default minimum is left as is; a non-numeric setting throws
        // NumberFormatException.
        if (minHistoryStatementDate != null) {
            int parseInt = Integer.parseInt(minHistoryStatementDate);
            // earliest selectable date lies the configured number of days back
            Calendar instance = Calendar.getInstance();
            // Field 5 is Calendar.DAY_OF_MONTH; a setting of 90 moves the minimum to 91 days
            // before now, one more day than the configured count.
            instance.add(5, -(parseInt + 1));
            ((DateRangePicker) itemView).setDefaultMinDate(instance.getTime());
        }
    }
}
