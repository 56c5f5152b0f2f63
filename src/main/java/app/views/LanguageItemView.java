/*
 * Gives ImageTextRadioButton the drawables for both checked states and theme attribute ids for the
 * separator and text colours.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

import app.ui.ImageTextRadioButton;

/**
 * One language row of the language widget: a check mark when selected, the general title colour
 * and the section separator.
 */
public final class LanguageItemView extends ImageTextRadioButton {

    public LanguageItemView(Context context) {
        super(context);
    }

    /**
     * The selected and unselected icons are drawable resource ids.
     */
    @Override
    public int getSelectedIcon() {
        return R.drawable.ic_checkbox_selected;
    }

    @Override
    public int getUnselectedIcon() {
        return R.drawable.ic_checkbox_unselected;
    }

    @Override
    public int getSeparatorColor() {
        return R.attr.sectionSeparatorLineColor;
    }

    @Override
    public int getTextColor() {
        return R.attr.generalTitleTextColor;
    }
}
