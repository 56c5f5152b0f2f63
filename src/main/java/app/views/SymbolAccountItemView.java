/*
 * Styles MiniNavigationView as an account row with a right arrow, themed colors and account-sized
 * text, and adds an optional currency symbol. setSymbolText stores the symbol and shows or hides
 * the parent's currency symbol view to match.
 */
package app.views;

import android.content.Context;

import app.ui.MiniNavigationView;

import com.teltevo.vtbarmenia.R;

public final class SymbolAccountItemView extends MiniNavigationView {

    public SymbolAccountItemView(Context context) {
        super(context);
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
    public int getDisabledColor() {
        return R.attr.accountItemDisabledColor;
    }

    @Override
    public Integer getSubtitleTextSize() {
        return R.dimen.accountSubtitleTextSize;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.accountTitleTextSize;
    }

    @Override
    public int getSubtitleColor() {
        return R.attr.accountItemSubtitleColor;
    }

    public String symbolText;

    public final String getSymbolText() {
        return symbolText;
    }

    /**
     * Null hides the symbol view with GONE (8) so it takes no space; any other string, even an
     * empty one, is shown with VISIBLE (0).
     */
    public final void setSymbolText(String symbolText) {
        this.symbolText = symbolText;
        if (symbolText != null) {
            getCurrencySymbolView().setText(symbolText);
            getCurrencySymbolView().setVisibility(0);
        } else {
            getCurrencySymbolView().setVisibility(8);
        }
    }

    @Override
    public int getSeparatorLineColor() {
        return R.attr.balanceProductItemSeparatorColor;
    }

    /**
     * The symbol uses the same dimen as the subtitle, so both render at one size.
     */
    @Override
    public Integer getSymbolTextSize() {
        return R.dimen.accountSubtitleTextSize;
    }

    @Override
    public Integer getSymbolColor() {
        return R.attr.accountItemAdditionalColor;
    }

    @Override
    public int getTitleColor() {
        return R.attr.accountItemTitleColor;
    }
}
