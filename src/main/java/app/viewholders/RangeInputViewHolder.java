package app.viewholders;

import android.view.ViewGroup;

import app.ui.subviews.AmountRangeSubview;
import app.widgets.ClickableViewHolder;

/**
 * Amount range row; the adapter binds the range into the subview.
 */
public final class RangeInputViewHolder extends ClickableViewHolder<AmountRangeSubview> {

    public RangeInputViewHolder(ViewGroup parent) {
        super(new AmountRangeSubview(parent.getContext(), null));
    }
}
