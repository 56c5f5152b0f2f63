/*
 * Supplies the theme attribute and dimension ids that IconHeaderView uses for its icon background,
 * icon tint, text color and text size; each getter returns one fixed resource id.
 */
package app.views;

import android.content.Context;

import app.ui.IconHeaderView;
import com.teltevo.vtbarmenia.R;

public final class DefaultIconTextView extends IconHeaderView {
    public DefaultIconTextView(Context context) {
        super(context);
    }

    @Override
    public Integer getIconBackgroundColor() {
        return R.attr.defaultIconBackgroundColor;
    }

    @Override
    public Integer getIconTintColor() {
        return R.attr.defaultIconColor;
    }

    @Override
    public int getTextColor() {
        return R.attr.generalTitleTextColor;
    }

    @Override
    public int getTextSize() {
        return R.dimen.headerViewTextSize;
    }
}
