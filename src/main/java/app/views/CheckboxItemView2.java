/*
 * Checkbox-style row built on the clickable icon-text view. It supplies the selected and
 * unselected checkbox drawables for its two states, plus theme attributes for the title color and
 * the separator.
 */
package app.views;

import android.content.Context;

import app.ui.ClickableIconTextView;
import com.teltevo.vtbarmenia.R;

public final class CheckboxItemView2 extends ClickableIconTextView {
    public CheckboxItemView2(Context context) {
        super(context);
    }

    @Override
    public int getCheckedIcon() {
        return R.drawable.ic_checkbox_selected;
    }

    @Override
    public int getSeparatorColor() {
        return R.attr.defaultDividerColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getUncheckedIcon() {
        return R.drawable.ic_checkbox_unselected;
    }
}
