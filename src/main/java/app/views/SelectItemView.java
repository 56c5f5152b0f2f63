/*
 * Select item view whose resource choices match SelectAccountView one for one: a down-arrow icon
 * with its own tint, a white background, and theme colors and dimension sizes for the title,
 * subtitle and header.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

/**
 * Shares its simple name with the base class, so the superclass must be written by its full name.
 */
public final class SelectItemView extends app.ui.SelectItemView {

    public SelectItemView(Context context) {
        super(context, null, 0);
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_down;
    }

    @Override
    public int getBackgroundResourceId() {
        return R.color.white;
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.selectAccountTitleSize;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.selectItemSubtitleTextColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.selectAccountSubtitleSize;
    }

    @Override
    public int getHeaderTextColor() {
        return R.attr.selectItemHeaderTextColor;
    }

    @Override
    public int getHeaderTextSize() {
        return R.dimen.selectAccountHeaderSize;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.selectItemIconTintColor;
    }
}
