/*
 * Lays out a back arrow, the month text and a forward arrow in a row. The arrows keep
 * selectedIndex and the callers keep the month text. The back arrow lowers the index and reports
 * it through onArrowSelected; the forward arrow's clicks go to a StatusClickListener given this
 * widget. Callers push state back through setMonth, setReinitializeMonthIndex,
 * setReachedMinimumMonth and setRightArrowEnabled.
 */
package app.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevo.vtbarmenia.R;

import app.observers.StatusClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Month picker: the month between a back and a forward arrow. selectedIndex counts the months moved
 * forward from the earliest one shown; each arrow reports the new index.
 */
public final class MonthPickerWidget extends LinearLayout {
    /**
     * Changed by the back arrow and reset to 0 by setReinitializeMonthIndex. It is public, so
     * other code can change it directly.
     */
    public int selectedIndex;
    /**
     * May be null, in which case the back arrow still changes the index but reports nothing.
     */
    public Function1<? super Integer, Unit> onArrowSelected;
    private final ImageView leftArrow;
    private final ImageView rightArrow;
    private final TextView monthTextView;

    public MonthPickerWidget(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftArrow = new ImageView(context);
        leftArrow.setImageResource(R.drawable.ic_arrow_right);
        // Both arrows use the same right-pointing drawable; rotating it by 180 degrees makes it
        // point back.
        leftArrow.setRotation(180f);
        monthTextView = new TextView(context);
        monthTextView.setGravity(Gravity.CENTER);
        rightArrow = new ImageView(context);
        rightArrow.setImageResource(R.drawable.ic_arrow_right);
        addView(leftArrow);
        // A width of 0 with weight 1 gives the month text all the space between the two arrows.
        addView(monthTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightArrow);
        leftArrow.setOnClickListener(view -> {
            // The index is lowered before the callback runs, so the callback receives the new
            // value: from 0, one tap reports -1.
            int index = --selectedIndex;
            if (onArrowSelected != null) {
                onArrowSelected.invoke(index);
            }
        });
        rightArrow.setOnClickListener(new StatusClickListener(17, this));
    }

    public final void setMonth(String month) {
        monthTextView.setText(month);
    }

    public final void setOnArrowSelected(Function1<? super Integer, Unit> onArrowSelected) {
        this.onArrowSelected = onArrowSelected;
    }

    /**
     * True when the month shown is the current one: the index starts again and no later month can
     * be chosen.
     */
    public final void setReinitializeMonthIndex(Boolean reinitialize) {
        // Null or false changes nothing. True resets the index and disables the forward arrow.
        if (Boolean.TRUE.equals(reinitialize)) {
            selectedIndex = 0;
            setRightArrowEnabled(false);
        }
    }

    public final void setReachedMinimumMonth(Boolean reached) {
        // Null counts as not reached, so the back arrow stays enabled. A disabled arrow is also
        // faded to 30% opacity.
        boolean enabled = !Boolean.TRUE.equals(reached);
        leftArrow.setEnabled(enabled);
        leftArrow.setAlpha(enabled ? 1f : 0.3f);
    }

    public final void setRightArrowEnabled(boolean enabled) {
        rightArrow.setEnabled(enabled);
        rightArrow.setAlpha(enabled ? 1f : 0.3f);
    }
}
