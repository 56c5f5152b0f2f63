/*
 * Labeled seek bar that supplies theme attributes for its icon, label and progress text, with a
 * separate color attribute for zero progress. The label and progress text sizes are handed back
 * from the base class unchanged.
 */
package app.views;

import android.content.Context;

import app.ui.LabeledSeekBar;
import com.teltevo.vtbarmenia.R;

public final class SeekBarView extends LabeledSeekBar {
    public SeekBarView(Context context) {
        super(context);
    }

    @Override
    public int getDefaultProgressTextColor() {
        return R.attr.seekBarDefaultProgressTextColor;
    }

    @Override
    public int getIconColor() {
        return R.attr.seekBarIconColor;
    }

    @Override
    public int getLabelTextColor() {
        return R.attr.seekBarLabelColor;
    }

    @Override
    public Integer getLabelTextSize() {
        return super.getLabelTextSize();
    }

    @Override
    public Integer getProgressTextSize() {
        return super.getProgressTextSize();
    }

    @Override
    public int getZeroProgressTextColor() {
        return R.attr.seekBarZeroProgressTextColor;
    }
}
