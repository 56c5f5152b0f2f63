/*
 * Checkbox whose parent draws the selected and unselected drawables and the text color given by
 * these overrides. Both constructor arguments go straight to the parent.
 */
package app.views;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.CheckboxView;
import com.teltevo.vtbarmenia.R;

public final class CheckboxItemView3 extends CheckboxView
{
    @Override
    public int getCheckedIcon() {
        return R.drawable.ic_checkbox_selected;
    }

    @Override
    public int getTextColor() {
        return R.attr.checkboxTextColor;
    }

    @Override
    public int getUncheckedIcon() {
        return R.drawable.ic_checkbox_unselected;
    }

    public CheckboxItemView3(Context context, AttributeSet attributeSet) {
        super((Context) context, (AttributeSet) attributeSet);
    }

}
