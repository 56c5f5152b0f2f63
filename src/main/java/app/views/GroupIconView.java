/*
 * Supplies SelectableIconView with theme attribute ids for the icon's background and tint.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

import app.ui.SelectableIconView;

/**
 * Selectable group icon in the default icon colours.
 */
public final class GroupIconView extends SelectableIconView {

    public GroupIconView(Context context) {
        super(context);
    }

    @Override
    public int getIconBackgroundColor() {
        return R.attr.defaultIconBackgroundColor;
    }

    @Override
    public int getIconTintColor() {
        return R.attr.defaultIconColor;
    }
}
