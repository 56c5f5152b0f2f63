/*
 * Configures CheckBoxTextView with a square checkbox icon pair, a white card with a light gray
 * stroke, a shared component corner radius and a themed text color.
 */
package app.views;

import android.content.Context;

import app.ui.CheckBoxTextView;

import com.teltevo.vtbarmenia.R;

public final class CheckboxItemView extends CheckBoxTextView {
    public CheckboxItemView(Context context) {
        super(context);
    }

    @Override
    public int getUncheckedIcon() {
        return R.drawable.ic_square_checkbox_unselected;
    }

    @Override
    public int getCheckedIcon() {
        return R.drawable.ic_square_checkbox_selected;
    }

    @Override
    public int getCardBackgroundColor() {
        // Card fill and stroke are plain color resources, so unlike the text color attribute below
        // they do not change with the theme.
        return R.color.white;
    }

    @Override
    public int getCardStrokeColor() {
        return R.color.colorLightGray;
    }

    @Override
    public Integer getCornerRadius() {
        return R.dimen.generalComponentCornerRadius;
    }

    @Override
    public int getTextColor() {
        return R.attr.beneficiaryCheckboxTextColor;
    }
}
