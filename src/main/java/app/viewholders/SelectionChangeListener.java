/*
 * Function object for slider changes that captures the LabeledSeekBarItem and its
 * OptionPickerViewHolder. It writes the value to the item first, then calls the holder's
 * onItemSelected as it stands at call time.
 */
package app.viewholders;

import app.listitems.LabeledSeekBarItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the slider value on its item and reports it, with the slider's label, to the holder's
 * callback.
 */
public final class SelectionChangeListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LabeledSeekBarItem item;
    public final OptionPickerViewHolder holder;

    public SelectionChangeListener(LabeledSeekBarItem item, OptionPickerViewHolder holder) {
        super(1);
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(Integer value) {
        item.value = value;
        Function2<? super Integer, ? super CharSequence, Unit> onItemSelected = holder.onItemSelected;
        if (onItemSelected != null) {
            // A missing seekBarConfig sends a null label instead of failing. For example, value 5
            // with no config calls onItemSelected(5, null).
            onItemSelected.invoke(value, item.seekBarConfig == null ? null : item.seekBarConfig.label);
        }
        return Unit.INSTANCE;
    }
}
