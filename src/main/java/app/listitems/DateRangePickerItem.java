/*
 * Date-range field that stores a start/end pair, exposes it as the input and validates it.
 * validate clears any earlier error, then returns true with errorMessage set when the range fails
 * a rule and false when it passes.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;
import java.util.Calendar;
import java.util.Date;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.CommonUtilsKt;

public final class DateRangePickerItem<T extends ItemId> extends ValidatedField {
    public Pair<? extends Date, ? extends Date> range;
    public int startIndex;
    public int endIndex;
    public final boolean editable;
    public Function1<? super Pair<? extends Date, ? extends Date>, Unit> onRangeChanged;

    public DateRangePickerItem(ItemId id) {
        super(id);
        editable = true;
        onRangeChanged = null;
    }

    @Override
    public final boolean validate() {
        errorMessage = null;
        Pair<? extends Date, ? extends Date> range = this.range;
        String message;
        boolean hasRange = range != null && range.getFirst() != null && range.getSecond() != null;
        // A missing range on an enabled, required field is the only path to value_is_required; a
        // disabled or optional field with no range falls through and passes at the later null
        // check.
        if (hasRange || !enabled || !required) {
            // A start on or after the end is rejected, e.g. equal dates, because before is strict.
            if (range != null && range.getFirst() != null && range.getSecond() != null
                    && !range.getFirst().before(range.getSecond())) {
                errorMessage = VTBApp.Companion.getString(R.string.invalid_range_error);
                return true;
            }
            // Reference point is now plus one day with the hour, minute and second fields zeroed.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            calendar.set(Calendar.HOUR, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            Date tomorrow = calendar.getTime();
            // getDay gives the day of the week, so a start on the same weekday as the reference
            // passes here.
            if (range != null && range.getFirst() != null && range.getFirst().getDay() == tomorrow.getDay()) {
                return false;
            }
            // Remaining starts pass only if later than the reference; e.g. a start of today
            // reaches the next_payment_date_error message carrying the reference date.
            if (range == null || range.getFirst() == null || range.getFirst().after(tomorrow)) {
                return false;
            }
            message = VTBApp.Companion.getString(R.string.next_payment_date_error,
                    new Object[]{CommonUtilsKt.formatDayMonthYear(tomorrow)});
        } else {
            message = VTBApp.Companion.getString(R.string.value_is_required);
        }
        errorMessage = message;
        return true;
    }

    // Unsupported constructor; always fails.
    public DateRangePickerItem() {
        super(null);
        throw new NullPointerException();
    }

    @Override
    public final Object getInput() {
        return range;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DATE_RANGE_PICKER;
    }
}
