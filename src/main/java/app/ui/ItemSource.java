/*
 * Seek bar listener owned by one LabeledSeekBar. Every progress change rewrites the owner's
 * progress label and picks its color. Only the end of a user drag reports the final value to the
 * owner's onValueChangedListener, so programmatic setProgress calls update the label without
 * notifying.
 */
package app.ui;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import utils.ContextUtilsKt;

public final class ItemSource implements SeekBar.OnSeekBarChangeListener {
    public final LabeledSeekBar labeledSeekBar;

    public ItemSource(LabeledSeekBar seekBar) {
        this.labeledSeekBar = seekBar;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        LabeledSeekBar owner = this.labeledSeekBar;
        // Progress 0 uses the zero color attribute and any other value uses the default one; the
        // chosen attribute is resolved against the owner's context below.
        int colorAttr = progress == 0 ? owner.getZeroProgressTextColor() : owner.getDefaultProgressTextColor();
        TextView progressTextView = this.labeledSeekBar.progressTextView;
        Integer max;
        if (seekBar != null) {
            max = seekBar.getMax();
        } else {
            max = null;
        }
        // A seek bar without range always shows zero
        progressTextView.setText(max == null || max.intValue() != 0 ? String.valueOf(progress) : "0");
        LabeledSeekBar owner1 = this.labeledSeekBar;
        TextView progressTextView1 = owner1.progressTextView;
        Context context = owner1.getContext();
        progressTextView1.setTextColor(ContextUtilsKt.resolveAttrValue(context, colorAttr));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Android calls this when the finger lifts, so a drag from 3 to 40 reports only 40; with
        // no listener set, the value is dropped.
        if (seekBar != null) {
            int progress = seekBar.getProgress();
            Function1<Integer, Unit> onValueChangedListener = labeledSeekBar.getOnValueChangedListener();
            if (onValueChangedListener != null) {
                onValueChangedListener.invoke(progress);
            }
        }
    }
}
