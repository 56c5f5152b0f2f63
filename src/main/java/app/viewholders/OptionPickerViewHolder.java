/*
 * Holder wrapping a new LabeledSeekBarField, plus the callback slot that SelectionChangeListener
 * reads.
 */
package app.viewholders;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.textfield.LabeledSeekBarField;
import app.widgets.ClickableViewHolder;

/**
 * Labelled seek bar row; the adapter sets its configuration and amount.
 */
public final class OptionPickerViewHolder extends ClickableViewHolder<LabeledSeekBarField> {
    /**
     * Receives the slider value and the item's seek bar label, or null for that label when the
     * item has no config; it may stay null.
     */
    public Function2<? super Integer, ? super CharSequence, Unit> onItemSelected;

    public OptionPickerViewHolder(ViewGroup parent) {
        super(new LabeledSeekBarField(parent.getContext()));
    }
}
