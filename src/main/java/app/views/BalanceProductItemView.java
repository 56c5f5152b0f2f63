/*
 * Styles a navigation row, built on NavigationTitleView, for balance product items: each override
 * hands the parent a drawable, theme attribute or dimension resource ID, and the constructor
 * paints the background from a theme attribute.
 */
package app.views;

import android.content.Context;

import app.ui.NavigationTitleView;

import com.teltevo.vtbarmenia.R;

import utils.ContextUtilsKt;

public final class BalanceProductItemView extends NavigationTitleView {

    public BalanceProductItemView(Context context) {
        super(context, null);
        // The background attribute is resolved to an actual color here, because setBackgroundColor
        // expects a color value, not an attribute ID.
        setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, R.attr.balanceProductItemBackgroundColor));
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_arrow_right;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.accountItemArrowTintColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.balanceProductItemTitleColor;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.balanceProductItemSubtitleColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.disclaimerTextSize;
    }

    @Override
    public int getSeparatorLineColor() {
        return R.attr.balanceProductItemSeparatorColor;
    }
}
