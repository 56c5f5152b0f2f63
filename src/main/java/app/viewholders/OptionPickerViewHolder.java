package app.viewholders;

import android.view.ViewGroup;

import app.textfield.LabeledSeekBarField;
import app.widgets.ClickableViewHolder;

/**
 * Labelled seek bar row; the adapter sets its configuration and amount.
 */
public final class OptionPickerViewHolder extends ClickableViewHolder<LabeledSeekBarField> {

    public OptionPickerViewHolder(ViewGroup parent) {
        super(new LabeledSeekBarField(parent.getContext()));
    }
}
