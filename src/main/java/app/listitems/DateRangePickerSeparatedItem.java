/*
 * A form field for picking a date range, keyed by a FilterType id that is passed to
 * ValidatedField. The range pair is the field's input, and validate checks it. onRangeChanged is
 * left null for an owner to assign, and touched starts false. Like the other separated rows, it
 * starts at MIDDLE and can be repositioned, with null positions rejected.
 */
package app.listitems;

import api.ValidatedField;
import app.payment.FilterType;
import app.views.BaseSeparatorView.SeparatorPosition;
import kotlin.jvm.functions.Function1;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import model.ItemId;

import java.util.Date;

public final class DateRangePickerSeparatedItem<T extends ItemId> extends ValidatedField implements PositionAware {
    public final String text;
    public Function1<? super Pair<? extends Date, ? extends Date>, Unit> onRangeChanged;
    public boolean touched;
    public SeparatorPosition position;
    public Pair<? extends Date, ? extends Date> range;

    public DateRangePickerSeparatedItem(FilterType filterType, String str) {
        super(filterType);
        SeparatorPosition separatorPosition = SeparatorPosition.MIDDLE;
        Intrinsics.checkNotNullParameter(filterType, "id");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(separatorPosition, "position");
        this.text = str;
        this.touched = false;
        this.position = separatorPosition;
        this.onRangeChanged = null;
    }
    @Override
    public Object getInput() {
        return this.range;
    }
    @Override
    public boolean validate() {
        // Clearing first lets a range that was corrected since the last check drop its old
        // message. Example: an end equal to the start passes, because before is false for equal
        // dates. An end one day earlier than the start sets the invalid-range message and returns
        // true.
        errorMessage = null;
        Pair<? extends Date, ? extends Date> pair = this.range;
        // Both ends must be set and the end may not precede the start
        if ((pair != null ? pair.getFirst() : null) == null || (pair != null ? pair.getSecond() : null) == null || (pair != null && ((Date)pair.getSecond()).before(pair.getFirst()))) {
            VTBApp app = VTBApp.instance;
            errorMessage = VTBApp.Companion.getString(R.string.invalid_range_error);
            return true;
        }
        return false;
    }
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.DATE_RANGE_PICKER_SEPARATED;
    }
    @Override
    public void setPosition(SeparatorPosition position) {
        Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
