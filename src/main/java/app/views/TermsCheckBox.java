/*
 * Makes a CheckboxView labelled with the terms-and-conditions string, using a theme attribute for
 * its text color and fixed drawables for the checked and unchecked icons.
 */
package app.views;

import android.content.Context;

import app.ui.CheckboxView;
import com.teltevo.vtbarmenia.R;

public final class TermsCheckBox extends  CheckboxView {
    public TermsCheckBox(Context context) {
        super(context, null);
        setText(context.getString(R.string.terms_and_conditions));
    }


    @Override
    public int getTextColor() {
        return R.attr.checkboxTextColor;
    }

    @Override
    public int getCheckedIcon() {
        return R.drawable.ic_checkbox_selected;
    }

    @Override
    public int getUncheckedIcon() {
        return R.drawable.ic_checkbox_unselected;
    }
}
