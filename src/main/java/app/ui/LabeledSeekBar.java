/*
 * Abstract compound view made of an icon, a label, a seek bar and a progress label, inflated from
 * view_labeled_seekbar. The constructor attaches an ItemSource to the seek bar and applies
 * subclass-supplied color attributes and text sizes. setData fills the icon and label,
 * setMaxAmount and setSelectedPercentage drive the bar, and the ItemSource reports finished drags
 * through onValueChangedListener.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import app.model.LabeledSeekBarData;
import kotlin.Unit;
import utils.ViewUtils;
import kotlin.jvm.functions.Function1;
import utils.ContextUtilsKt;

public abstract class LabeledSeekBar
extends ConstraintLayout {
    public SeekBar seekBar;
    public ImageView iconImageView;
    public MaterialTextView labelTextView;
    public MaterialTextView progressTextView;
    public LabeledSeekBarData data;
    /**
     * Receives the progress when the user stops dragging; when null, drags are not reported.
     */
    public Function1<? super Integer, Unit> onValueChangedListener;

    public final Function1<Integer, Unit> getOnValueChangedListener() {
        return (Function1<Integer, Unit>) this.onValueChangedListener;
    }

    public final void setOnValueChangedListener(Function1<? super Integer, Unit> function1) {
        this.onValueChangedListener = function1;
    }

    public abstract int getZeroProgressTextColor();

    public abstract int getDefaultProgressTextColor();

    public abstract int getLabelTextColor();

    public abstract int getIconColor();

    /**
     * Null or 0 keeps the layout's text size; subclasses may instead return a dimension resource,
     * which is applied in pixels.
     */
    public Integer getProgressTextSize() {
        return null;
    }

    public Integer getLabelTextSize() {
        return null;
    }

    /**
     * The color and size getters are called here, before subclass field initializers run, so their
     * results must not depend on subclass state.
     */
    public LabeledSeekBar(Context context) {
        super(context, null);
        View.inflate(context, R.layout.view_labeled_seekbar, this);
        ViewUtils.initView(this);
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        iconImageView = (ImageView) findViewById(R.id.iconImageView);
        labelTextView = (MaterialTextView) findViewById(R.id.labelTextView);
        progressTextView = (MaterialTextView) findViewById(R.id.progressTextView);
        // Attached before any data arrives, so every later setProgress also refreshes the progress
        // label.
        seekBar.setOnSeekBarChangeListener(new ItemSource(this));
        // A value of 0 keeps the style from the layout
        int labelTextColor = getLabelTextColor();
        if (labelTextColor != 0) {
            labelTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), labelTextColor));
        }
        int defaultProgressTextColor = getDefaultProgressTextColor();
        if (defaultProgressTextColor != 0) {
            progressTextView.setTextColor(ContextUtilsKt.resolveAttrValue(getContext(), defaultProgressTextColor));
        }
        int iconColor = getIconColor();
        if (iconColor != 0) {
            iconImageView.setColorFilter(ContextUtilsKt.resolveAttrValue(getContext(), iconColor));
        }
        Integer labelTextSize = getLabelTextSize();
        if (labelTextSize != null && labelTextSize.intValue() != 0) {
            // Unit 0 is pixels
            labelTextView.setTextSize(0, getContext().getResources().getDimension(labelTextSize.intValue()));
        }
        Integer progressTextSize = getProgressTextSize();
        if (progressTextSize != null && progressTextSize.intValue() != 0) {
            progressTextView.setTextSize(0, getContext().getResources().getDimension(progressTextSize.intValue()));
        }
    }

    public final LabeledSeekBarData getData() {
        return this.data;
    }

    /**
     * Null data only stores null and leaves the current icon and label on screen. A null icon
     * hides the image view (8 is GONE, 0 is VISIBLE).
     */
    public final void setData(LabeledSeekBarData value) {
        this.data = value;
        if (value != null) {
            iconImageView.setVisibility(value.icon == null ? 8 : 0);
            Integer icon = value.icon;
            if (icon != null) {
                iconImageView.setImageResource(icon.intValue());
            }
            labelTextView.setText(value.label);
        }
    }

    /**
     * Call before setSelectedPercentage, because SeekBar clamps progress to the current max: with
     * max 100, setting 150 and then max 200 leaves the bar at 100. Null keeps the old max.
     */
    public final void setMaxAmount(Integer value) {
        if (value != null) {
            seekBar.setMax(value.intValue());
        }
    }

    /**
     * The value is raw progress measured against max, not a percentage: max 200 and value 50 put
     * the thumb a quarter of the way along. Null resets the bar to 0 through the recursive call.
     */
    public final void setSelectedPercentage(Integer value) {
        if (value == null) {
            this.setSelectedPercentage(0);
        } else {
            seekBar.setProgress(value.intValue());
        }
    }
}
