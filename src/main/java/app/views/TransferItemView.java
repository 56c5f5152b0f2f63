/*
 * Vertical icon-and-text item for transfers. It gives its parent theme attribute ids for the icon
 * background, icon tint and text colour, and a dimension id for text size.
 */
package app.views;

import android.content.Context;

import app.ui.IconTextVerticalView;

import com.teltevo.vtbarmenia.R;

public final class TransferItemView extends IconTextVerticalView {
    public TransferItemView(final Context context) {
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

    @Override
    public Integer getTextColor() {
        return R.attr.generalSubtitleTextColor;
    }

    @Override
    public Integer getTextSize() {
        return R.dimen.transferItemTextSize;
    }
}
