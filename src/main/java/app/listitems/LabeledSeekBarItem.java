/*
 * Seek-bar field configured once with its bar settings and a starting value; the current value,
 * content and maximum stay null until callers set them.
 */
package app.listitems;

import api.ValidatedField;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;
import model.ItemId;
import app.model.LabeledSeekBarData;
import app.payment.BudgetField;

public final class LabeledSeekBarItem<T extends ItemId> extends ValidatedField {
    /**
     * Separate from initialValue: the constructor never copies initialValue here, so getInput
     * returns null until value is assigned.
     */
    public Integer value;
    public final LabeledSeekBarData seekBarConfig;
    public Integer initialValue;
    public String content;
    public Integer maxValue;

    public LabeledSeekBarItem(BudgetField id, LabeledSeekBarData seekBarConfig, Integer initialValue) {
        super(id);
        this.seekBarConfig = seekBarConfig;
        this.initialValue = initialValue;
    }

    @Override
    public final Object getInput() {
        return value;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.LABELED_SEEK_BAR;
    }
}
