/*
 * Supplies the look of a checkbox row with an icon and text. It returns theme attribute ids for
 * the title, subtitle, separator and icon colors, and drawable ids for the checked and unchecked
 * box.
 */
package app.views;

import android.content.Context;

import app.ui.IconTextCheckboxView;
import com.teltevo.vtbarmenia.R;

public final class CheckboxListItemStyle extends IconTextCheckboxView {
    public CheckboxListItemStyle(Context context) {
        super(context);
    }

    @Override
    public int getTitleColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public int getSeparatorColor() {
        return R.attr.defaultDividerColor;
    }

    @Override
    public int getUncheckedIcon() {
        return R.drawable.ic_checkbox_unselected;
    }

    @Override
    public int getCheckedIcon() {
        return R.drawable.ic_checkbox_selected;
    }

    /**
     * Additional text reuses the same attribute as getSubtitleColor.
     */
    @Override
    public Integer getAdditionalTextColor() {
        return R.attr.generalSubtitleTextColor;
    }

    /**
     * Icon tint and icon background come from the shared default icon attributes, the same ones
     * TemplatesWidgetItemStyle returns.
     */
    @Override
    public int getIconTintColor() {
        return R.attr.defaultIconColor;
    }

    @Override
    public int getIconBackgroundColor() {
        return R.attr.defaultIconBackgroundColor;
    }
}
