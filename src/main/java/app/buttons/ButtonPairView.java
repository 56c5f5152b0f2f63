/*
 * Horizontal row holding an outlined button and a solid button that split the width equally. Click
 * callbacks are stored in fields and also handed to the matching button. setData keeps the row's
 * item.
 */
package app.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.listitems.DoubleButtonItem;

import kotlin.jvm.functions.Function0;

import com.teltevo.nativeapp.subviews.buttons.OutlinedButton;
import com.teltevo.nativeapp.subviews.buttons.SolidButton;

import utils.ViewUtils;

import kotlin.Unit;

public final class ButtonPairView extends LinearLayoutCompat {

    /**
     * Added first, so it sits on the left.
     */
    public final OutlinedButton firstButton;

    public final SolidButton secondButton;

    public DoubleButtonItem data;

    public Function0<Unit> onFirstButtonClicked;

    public Function0<Unit> onSecondButtonClicked;

    public ButtonPairView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        OutlinedButton outlinedButton = new OutlinedButton(context, attributeSet);
        this.firstButton = outlinedButton;
        SolidButton solidButton = new SolidButton(context, attributeSet);
        this.secondButton = solidButton;
        ViewUtils.initView(this);
        // 0 is horizontal orientation, which places the buttons side by side in the order they are
        // added below.
        setOrientation(0);
        addView(outlinedButton);
        addView(solidButton);
        // Both buttons share the row equally.
        LinearLayout.LayoutParams params = new LinearLayoutCompat.LayoutParams(-1, -1);
        params.weight = 1.0f;
        // One params object with match-parent size and weight 1 is shared by both buttons, so each
        // gets half the row.
        outlinedButton.setLayoutParams(params);
        solidButton.setLayoutParams(params);
    }

    public final DoubleButtonItem getData() {
        return this.data;
    }

    public final Function0<Unit> getOnFirstButtonClicked() {
        return this.onFirstButtonClicked;
    }

    public final Function0<Unit> getOnSecondButtonClicked() {
        return this.onSecondButtonClicked;
    }

    public final void setData(DoubleButtonItem buttonItem) {
        this.data = buttonItem;
        // A null item only clears the field and leaves both buttons untouched.
        if (buttonItem != null) {
            this.firstButton.setButtonData(null);
            this.secondButton.setButtonData(null);
        }
    }

    public final void setOnFirstButtonClicked(Function0<Unit> function0) {
        this.onFirstButtonClicked = function0;
        // The field and the button's listener are set together, so the getter returns the callback
        // the button actually runs.
        this.firstButton.setOnClickListener(function0);
    }

    public final void setOnSecondButtonClicked(Function0<Unit> function0) {
        this.onSecondButtonClicked = function0;
        this.secondButton.setOnClickListener(function0);
    }
}
