/*
 * Styles a title-and-subtitle view by overriding getters of its base class: theme attribute ids
 * for the two text colors, a dimension resource id for text size and a font resource id for the
 * title.
 */
package app.views;

import android.content.Context;

import app.ui.SimpleTitleSubtitleView;
import com.teltevo.vtbarmenia.R;

public final class AppVersionHeaderStyle extends SimpleTitleSubtitleView {
    public AppVersionHeaderStyle(Context context) {
        super(context);
    }

    @Override
    public int getTitleColor() {
        return R.attr.appVersionTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.appVersionSubtitleColor;
    }

    /**
     * Title and subtitle sizes both return the same dimension resource id, and no subtitle font is
     * overridden here.
     */
    @Override
    public Integer getTitleTextSize() {
        return R.dimen.selectAccountTitleSize;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.selectAccountTitleSize;
    }

    @Override
    public Integer getTitleFont() {
        return R.font.roboto_medium;
    }
}
