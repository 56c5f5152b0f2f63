/*
 * Account row view that supplies an edit drawable as its end icon, tint colors for the start and
 * end icons, and theme colors for the title and subtitle.
 */
package app.views;

import android.content.Context;

import app.ui.StartIconTextsView;

import com.teltevo.vtbarmenia.R;

public final class EditableAccountItemView extends StartIconTextsView {

    public EditableAccountItemView(Context context) {
        super(context);
    }

    @Override
    public int getStartIconTintColor() {
        return R.attr.quickPayStartIconTintColor;
    }

    @Override
    public int getEndIcon() {
        return R.drawable.edit;
    }

    /**
     * Shares the end-icon tint attribute, so the start icon card and the end icon take one theme
     * color.
     */
    @Override
    public int getStartIconCardColor() {
        return R.attr.quickPayEndIconTintColor;
    }

    @Override
    public int getEndIconTintColor() {
        return R.attr.quickPayEndIconTintColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.accountItemTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.accountItemSubtitleColor;
    }
}
