/*
 * Styles the generic select-item view as a navigable input: a right arrow, a gray button shape and
 * the select-account title and subtitle sizes. It holds no selection state.
 */
package app.views;

import android.content.Context;

import app.ui.SelectItemView;
import com.teltevo.vtbarmenia.R;

public final class SelectInputView extends SelectItemView {
    @Override
    public int getArrowIcon() {
        return R.drawable.ic_arrow_right;
    }

    @Override
    public int getArrowTintColor() {
        return R.attr.selectItemIconTintColor;
    }

    @Override
    public int getBackgroundResourceId() {
        return R.drawable.shape_gray_button;
    }

    @Override
    public int getHeaderTextColor() {
        return R.attr.selectItemHeaderTextColor;
    }

    /**
     * The only size that differs from SelectCurrencyView: the header uses selectInputHeaderSize.
     */
    @Override
    public int getHeaderTextSize() {
        return R.dimen.selectInputHeaderSize;
    }

    /**
     * Title, subtitle, header and arrow colors all come from the shared selectItem theme
     * attributes.
     */
    @Override
    public int getSubtitleColor() {
        return R.attr.selectItemSubtitleTextColor;
    }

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

    public SelectInputView(Context context) {
        // Null attributes and a zero default style attribute, so only the getters determine
        // styling.
        super(context, null, 0);
    }
}
