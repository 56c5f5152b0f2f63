/*
 * Holder wrapping a new AmountRangeSubview created without attributes, plus a callback slot.
 */
package app.viewholders;

import android.view.ViewGroup;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.subviews.AmountRangeSubview;
import app.widgets.ClickableViewHolder;

/**
 * Amount range row; the adapter binds the range into the subview.
 */
public final class RangeInputViewHolder extends ClickableViewHolder<AmountRangeSubview> {
    /**
     * RangeChangeListener reads this on every change and passes it the unconverted range; null
     * leaves changes unreported.
     */
    public Function1<? super Pair<String, String>, Unit> onRangeChanged;

    public RangeInputViewHolder(ViewGroup parent) {
        super(new AmountRangeSubview(parent.getContext(), null));
    }
}
