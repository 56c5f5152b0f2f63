/*
 * Bridges a CompoundButton checked-change event to the owning RadioButtonView's
 * onCheckedChangeListener callback. The field is read at each event, so a later replacement takes
 * effect; with none set, events are dropped.
 */
package app.ui;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class RadioCheckListener
implements CompoundButton.OnCheckedChangeListener {
    public final RadioButtonView owner;

    public RadioCheckListener(RadioButtonView owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        RadioButtonView owner = this.owner;
        Function1 function1 = owner.onCheckedChangeListener;
        if (function1 != null) {
            function1.invoke(isChecked);
        }
    }
}
