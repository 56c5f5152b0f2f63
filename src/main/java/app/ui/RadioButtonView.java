/*
 * Abstract radio button that keeps its checked-change callback as a Kotlin function in a public
 * field and lets clicks through only while that function is set. The two setters at the end simply
 * wrap setChecked and setEnabled.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checkable option of a picker; check changes are reported to onCheckedChangeListener, which is
 * read at each change. The option takes clicks only while a listener is set.
 */
public abstract class RadioButtonView extends AppCompatRadioButton {
    public Function1<? super Boolean, Unit> onCheckedChangeListener;

    public RadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnCheckedChangeListener(new RadioCheckListener(this));
        // This runs after the listener registration above, so every instance starts unclickable
        // until setOnCheckedChangeListener receives a non-null function.
        setClickable(false);
    }

    public final void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        this.onCheckedChangeListener = listener;
        setClickable(listener != null);
    }

    public final void setRadioButtonSelected(boolean selected) {
        setChecked(selected);
    }

    public final void setRadioButtonEnabled(boolean enabled) {
        setEnabled(enabled);
    }
}
