/*
 * Title-subtitle-arrow row for a balance product. It supplies its parent with the ic_down drawable
 * as arrow, theme attribute ids for colours and separator, and 0 for icon tint.
 */
package app.views;

import android.content.Context;

import app.ui.TitleSubtitleArrowView;

import com.teltevo.vtbarmenia.R;

import utils.ContextUtilsKt;

public final class BalanceProductView extends TitleSubtitleArrowView {
    public BalanceProductView(final Context context) {
        super(context, null);
        // The initial background is resolved from the theme at once. It uses the same attribute
        // that getSelectedBackgroundColor returns.
        setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, R.attr.balanceProductBackgroundColor));
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_down;
    }

    @Override
    public int getIconTintColor() {
        return 0;
    }

    @Override
    public int getSelectedBackgroundColor() {
        return R.attr.balanceProductBackgroundColor;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.balanceProductArrowTintColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.balanceProductTitleTextColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.balanceProductSubtitleTextColor;
    }

    @Override
    public int getUnselectedBackgroundColor() {
        return R.attr.balanceProductUnselectedBackgroundColor;
    }

    @Override
    public int getSeparatorLineColor() {
        return R.attr.balanceProductSeparatorColor;
    }
}
