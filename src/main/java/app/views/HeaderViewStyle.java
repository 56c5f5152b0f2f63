/*
 * Header style supplying theme attribute ids for the title and subtitle colors and a dimension
 * resource id for the title size; the subtitle size is not overridden.
 */
package app.views;

import android.content.Context;

import app.ui.DoubleTitleHeaderView;
import com.teltevo.vtbarmenia.R;

public final class HeaderViewStyle extends DoubleTitleHeaderView {
    public HeaderViewStyle(Context context) {
        super(context, null);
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
    public Integer getTitleTextSize() {
        return Integer.valueOf(R.dimen.headerViewTextSize);
    }
}
