/*
 * Builds a horizontal row around one compatibility radio button and centres the button vertically.
 * The button is created here, added as the row's only child and exposed as radioButton. The row
 * itself carries the click listener, which is given this row.
 */
package app.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.screens.ClickListener;

/**
 * Row holding a radio button; a tap anywhere on the row acts on the radio button.
 */
public final class RadioButtonItemView extends LinearLayout {
    public final View radioButton;

    public RadioButtonItemView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        radioButton = new AppCompatRadioButton(context);
        addView(radioButton);
        setOnClickListener(new ClickListener(27, this));
    }
}
