/*
 * Header for a balance screen. Its background color is resolved from a theme attribute once, in
 * the constructor. The getters give the parent font and text-size resource ids and one color
 * attribute that the title and subtitle share.
 */
package app.views;

import android.content.Context;

import app.ui.BaseHeaderView;
import com.teltevo.vtbarmenia.R;
import utils.ContextUtilsKt;

public final class BalanceHeaderView extends BaseHeaderView
{
    public BalanceHeaderView(Context context) {
        super(context, null);
        setBackgroundColor(ContextUtilsKt.resolveAttrValue(context, R.attr.balanceHeaderBackgroundColor));
    }

    @Override
    public Integer getSubtitleFont() {
        return Integer.valueOf(R.font.roboto);
    }

    @Override
    public Integer getSubtitleTextSize() {
        return Integer.valueOf(R.dimen.tutorialTitleTextSize);
    }

    @Override
    public int getTitleColor() {
        return R.attr.balanceHeaderTextColor;
    }

    @Override
    public Integer getTitleFont() {
        return Integer.valueOf(R.font.roboto_bold);
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.balanceHeaderTextColor;
    }
}
