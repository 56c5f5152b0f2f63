/*
 * Validated filter field holding a lower and upper amount bound, starting from the subview's
 * default range. Through PositionAware it also tracks where its separator sits in a group.
 * validate() flags a range whose lower bound exceeds its upper bound. setPosition lets the list
 * owner move the separator from its initial MIDDLE position.
 */
package app.listitems;

import api.ValidatedField;
import app.payment.FilterType;
import app.ui.subviews.AmountRangeSubview;
import com.teltevo.nativeapp.VTBApp;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import com.teltevo.vtbarmenia.R;
import model.ItemId;
import app.views.BaseSeparatorView.SeparatorPosition;

import java.math.BigDecimal;

public final class AmountRangePickerItem<T extends ItemId> extends ValidatedField implements PositionAware {

    /**
     * Holds the lower and upper bound as one pair, so both bounds are replaced together.
     */
    public kotlin.Pair<? extends BigDecimal, ? extends BigDecimal> range;
    public SeparatorPosition position;

    public AmountRangePickerItem(FilterType id) {
        super(id);
        // The position is not a parameter. It always starts as MIDDLE, so its null check cannot
        // fail.
        SeparatorPosition position = SeparatorPosition.MIDDLE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "position");
        this.position = position;
        range = AmountRangeSubview.DEFAULT_RANGE;
    }

    public AmountRangePickerItem() {
        super((ItemId) null);
        throw null;
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.AMOUNT_RANGE_PICKER_SEPARATED;
    }

    @Override
    public Object getInput() {
        return range;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean validate() {
        this.errorMessage = null;
        // Only a non-null range with a non-null lower bound is compared, and the upper bound must
        // then be non-null too. BigDecimal.compareTo ignores scale and returns exactly 1 when
        // greater. For example, (500, 100) gives 1, which sets the invalid-range message and
        // returns true. (100, 500) or (100, 100.0) returns false.
        if (this.range != null && this.range.getFirst() != null
                && (this.range.getFirst()).compareTo(this.range.getSecond()) == 1)
        {
            VTBApp app = VTBApp.instance;
            this.errorMessage = VTBApp.Companion.getString(R.string.invalid_range_error);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setPosition(SeparatorPosition position) {
        // A null position is rejected, so position stays non-null for its whole life.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "<set-?>");
        this.position = position;
    }
}
