/*
 * Styles the generic select-item view as an account dropdown: a down-arrow icon, a plain white
 * background and the select-account text sizes and colors. It has no selection state of its own.
 */
package app.views;

import android.content.Context;

import app.ui.SelectItemView;
import com.teltevo.vtbarmenia.R;

public final class SelectAccountDropdownView extends SelectItemView {
    @Override
    public int getArrowIcon() {
        return R.drawable.ic_down;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.selectItemIconTintColor;
    }

    @Override
    public int getBackgroundResourceId() {
        // Returns a color resource ID used as the background resource, whereas the other select
        // views use a drawable shape.
        return R.color.white;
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
    public int getSubtitleColor() {
        return R.attr.selectItemSubtitleTextColor;
    }

    /**
     * The Integer return type boxes the dimension ID, as the overridden signature requires; the
     * title size is handled the same way.
     */
    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.selectAccountSubtitleSize;
    }

    @Override
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.selectAccountTitleSize;
    }

    public SelectAccountDropdownView(Context context) {
        // Passes null attributes and a zero default style attribute, so all styling comes from the
        // getters.
        super(context, null, 0);
    }
}
