/*
 * Abstract row view that inflates a layout holding a label, an optional subtitle and a switch,
 * then applies subclass styling overrides once in the constructor, where an id of 0 keeps the
 * layout's default. setData pushes a LabelWithSwitchInfoData into the child views with the
 * switch's change listener detached, then reattaches it, so the values set there do not reach that
 * listener. setState decides whether the whole row gets a click handler, and onClicked and
 * onSwitchClicked are plain callback fields with accessors.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.teltevo.vtbarmenia.R;

import app.model.LabelWithSwitchInfoData;
import app.observers2.ExtraIconClickHandler;
import app.views.CheckedChangeListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import utils.ViewUtils;
import kotlin.Unit;
import utils.ContextUtilsKt;

public abstract class LabelWithSwitchView extends BaseCustomView {

    public SwitchCompat switchView;
    public LabelWithSwitchInfoData data;
    public Function0<Unit> onClicked;
    /**
     * Starts DISABLED, so a row gets no click handler until setState receives ENABLED.
     */
    public EnabledState state = EnabledState.DISABLED;
    public Function1<? super Boolean, Unit> onSwitchClicked;
    public View verticalSeparatorLine;
    public View horizontalSeparatorLine;
    /**
     * Marks a styling getter as not overridden, and marks an empty slot in
     * setCompoundDrawablesWithIntrinsicBounds.
     */
    public static final int ZERO_VALUE = 0;

    public LabelWithSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs, null);

        //region Inflate View
        inflate(context, R.layout.view_label_with_switch, this);
        ViewUtils.initView(this);
        //endregion

        View labelTextView = findViewById(R.id.labelTextView);
        setTitleTextView((TextView) labelTextView);

        View additionalLabelTextView = findViewById(R.id.additionalLabelTextView);
        setSubtitleTextView((TextView) additionalLabelTextView);

        View switchView = findViewById(R.id.switchView);
        this.switchView = (SwitchCompat) switchView;

        View verticalSeparatorLineView = findViewById(R.id.verticalSeparatorLineView);
        this.verticalSeparatorLine = verticalSeparatorLineView;

        View horizontalSeparatorLineView = findViewById(R.id.horizontalSeparatorLineView);
        this.horizontalSeparatorLine = horizontalSeparatorLineView;

        //region Color the UI
        Number titleColor = getTitleColor();
        // Title and subtitle colors go through ContextUtilsKt.resolveAttrValue, whereas the tint,
        // separator and background ids below go straight to Context.getColor, so the two groups of
        // getters expect different kinds of id.
        if ((titleColor.intValue() != ZERO_VALUE)) {
            int color = titleColor.intValue();
            TextView titleTextView = getTitleTextView();
            Context context1 = getContext();
            titleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context1, color));
        }

        Number additionalTextColor = getSubtitleColor();
        // Mapping 0 to null skips the block below, so a subclass that returns 0 keeps whatever
        // color the layout sets.
        if (!(additionalTextColor.intValue() != ZERO_VALUE))
            additionalTextColor = null;
        if (additionalTextColor != null) {
            int color = additionalTextColor.intValue();
            TextView subtitleTextView = getSubtitleTextView();
            Context context2 = getContext();
            subtitleTextView.setTextColor(ContextUtilsKt.resolveAttrValue(context2, color));
        }

        Number additionalRightIcon = getEndSubTitleIcon();
        if (!(additionalRightIcon.intValue() != ZERO_VALUE))
            additionalRightIcon = null;
        if (additionalRightIcon != null) {
            int iconId = additionalRightIcon.intValue();
            // Passing 0 for the start, top and bottom slots leaves them empty and puts the icon in
            // the end slot at its intrinsic size.
            getSubtitleTextView().setCompoundDrawablesWithIntrinsicBounds(ZERO_VALUE, ZERO_VALUE, iconId, ZERO_VALUE);
        }

        Number additionalRightIconColor = getEndSubTitleIconTintColor();
        if (!(additionalRightIconColor.intValue() != ZERO_VALUE))
            additionalRightIconColor = null;
        if (additionalRightIconColor != null) {
            int colorId = additionalRightIconColor.intValue();
            // Index 2 of getCompoundDrawables is the end (right) slot, so this step relies on the
            // icon step above having already put a drawable there.
            Drawable additionalRightIconDrawable = getSubtitleTextView().getCompoundDrawables()[2];
            // SRC_IN keeps the icon's shape and alpha but replaces the color of every pixel.
            additionalRightIconDrawable.setColorFilter(new PorterDuffColorFilter(getContext().getColor(colorId), PorterDuff.Mode.SRC_IN));
        }

        Number separatorLineColor = getSeparatorLineColor();
        if (!(separatorLineColor.intValue() != ZERO_VALUE))
            separatorLineColor = null;
        if (separatorLineColor != null) {
            int colorId = separatorLineColor.intValue();
            verticalSeparatorLine.setBackgroundColor(getContext().getColor(colorId));
            horizontalSeparatorLine.setBackgroundColor(getContext().getColor(colorId));
        }

        Number backgroundColor = getBackgroundColor();
        if (!(backgroundColor.intValue() != ZERO_VALUE))
            backgroundColor = null;
        if (backgroundColor != null) {
            int color = backgroundColor.intValue();
            setBackgroundColor(getContext().getColor(color));
        }

        //endregion
    }

    public final LabelWithSwitchInfoData getData() {
        return this.data;
    }

    /**
     * A null value is stored but leaves every child view as it was.
     */
    public final void setData(LabelWithSwitchInfoData value) {
        this.data = value;
        LabelWithSwitchInfoData initData = this.data;
        if (initData != null) {
            // Detaching first means the setChecked calls below fire no change callback, so binding
            // data is not mistaken for a user toggle.
            setSwitchListener(false);
            getTitleTextView().setText(initData.labelText);
            // A null subtitle and an empty one both hide the view with GONE, so it takes no space;
            // for example, additionalText "" gives a one-line row.
            if (initData.additionalText != null && initData.additionalText.length() != 0) {
                getSubtitleTextView().setText(initData.additionalText);
                getSubtitleTextView().setVisibility(View.VISIBLE);
            } else {
                getSubtitleTextView().setVisibility(View.GONE);
            }
            // A missing isSwitchEnabled counts as true.
            switchView.setEnabled((initData.isSwitchEnabled != null) ? initData.isSwitchEnabled : true);
            // A disabled switch is always shown checked whatever isChecked says; for example,
            // isSwitchEnabled false with isChecked false still shows on. An enabled switch follows
            // isChecked, which counts as false when null.
            if (!switchView.isEnabled()) {
                switchView.setChecked(true);
            } else {
                switchView.setChecked((initData.isChecked != null) ? initData.isChecked : false);
            }
            // A null state matches neither branch in setState, so the click setup from an earlier
            // call stays.
            setState(initData.state);
            setSwitchListener(true);
        }
    }

    private final void setSwitchListener(boolean enabled) {
        if (enabled) {
            // Each enable builds a new listener bound to this view and replaces the previous one.
            switchView.setOnCheckedChangeListener(new CheckedChangeListener(this , 1));
        } else {
            switchView.setOnCheckedChangeListener(null);
        }
    }

    /**
     * These defaults return 0, so a subclass opts into each override by returning a nonzero id;
     * they are called from the constructor, before the subclass's own field initialisers have run.
     */
    public int getBackgroundColor() {
        return ZERO_VALUE;
    }

    public int getEndSubTitleIcon() {
        return ZERO_VALUE;
    }

    public int getEndSubTitleIconTintColor() {
        return ZERO_VALUE;
    }

    public int getSeparatorLineColor() {
        return ZERO_VALUE;
    }


    public final Function0<Unit> getOnClicked() {
        return this.onClicked;
    }

    public final Function1<Boolean, Unit> getOnSwitchClicked() {
        // Unchecked cast that narrows the stored wildcard type back to Boolean.
        return (Function1<Boolean, Unit>) onSwitchClicked;
    }

    public final void setOnSwitchClicked(Function1<? super Boolean, Unit> function1) {
        this.onSwitchClicked = function1;
    }

    public final void setOnClicked(Function0<Unit> value) {
        this.onClicked = value;
    }

    public final EnabledState getState() {
        return state;
    }

    /**
     * ENABLED installs a new click listener on the whole row each time. DISABLED only clears
     * onClicked and leaves any listener set earlier, and any other value, null included, changes
     * only the field.
     */
    public final void setState(EnabledState value) {
        this.state = value;
        EnabledState state = this.state;
        if (state == EnabledState.ENABLED) {
            this.setOnClickListener(new ExtraIconClickHandler(28, this));
        } else if (state == EnabledState.DISABLED) {
            this.onClicked = (Function0<Unit>) null;
        }
    }
}
