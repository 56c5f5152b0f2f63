/*
 * Select item view with a down-arrow icon. It supplies theme colors and dimension sizes for the
 * title, subtitle and header text, and a tint for the arrow.
 */
package app.views;

import android.content.Context;

import com.teltevo.vtbarmenia.R;

public final class SelectAccountView extends app.ui.SelectItemView {

    public SelectAccountView(Context context) {
        // Null attributes and a zero default style leave all styling to these getters and the base
        // class.
        super(context, null, 0);
    }

    @Override
    public int getArrowIcon() {
        return R.drawable.ic_down;
    }

    /**
     * The background is a plain color resource, while every text color here is a theme attribute.
     */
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
