/*
 * Category info row whose parent uses the general title and subtitle text colors and the default
 * icon color, each given as a theme attribute id.
 */
package app.views;

import android.content.Context;

import app.ui.CategoryInfoView;

public final class GeneralRowView extends CategoryInfoView {

    public GeneralRowView(Context context) {
        super(context);
    }

    @Override
    public int getIconColor() {
        return com.teltevo.vtbarmenia.R.attr.defaultIconColor;
    }

    @Override
    public int getSubtitleColor() {
        return com.teltevo.vtbarmenia.R.attr.generalSubtitleTextColor;
    }

    @Override
    public int getTitleColor() {
        return com.teltevo.vtbarmenia.R.attr.generalTitleTextColor;
    }

}
