/*
 * Styles the generic select-item view for picking a currency and keeps the chosen
 * CurrencyRateInfo. Selecting a currency shows its code as the title.
 */
package app.views;

import android.content.Context;

import app.model.CurrencyRateInfo;
import app.ui.SelectItemView;
import com.teltevo.vtbarmenia.R;

public final class SelectCurrencyView extends SelectItemView {
    /**
     * The last currency passed to setSelectedCurrency; it stays null until the first call.
     */
    public CurrencyRateInfo selectedCurrency;

    @Override
    public int getArrowIcon() {
        // A right arrow on a gray button shape, the same as SelectInputView and unlike the account
        // dropdown's down arrow on white.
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
     * Reuses the account header size dimension rather than the input header size.
     */
    @Override
    public int getHeaderTextSize() {
        return R.dimen.selectAccountHeaderSize;
    }

    public final CurrencyRateInfo getSelectedCurrency() {
        return this.selectedCurrency;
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
    public int getTitleColor() {
        return R.attr.selectItemTitleTextColor;
    }

    @Override
    public Integer getTitleTextSize() {
        return R.dimen.selectAccountTitleSize;
    }

    public SelectCurrencyView(Context context) {
        super(context, null, 0);
    }

    /**
     * Stores the currency, then sets the title to its currency code. Null clears both, since the
     * title is set to null. For example, passing a rate whose code is "USD" shows "USD" as the
     * title.
     */
    public final void setSelectedCurrency(CurrencyRateInfo currencyRateInfo) {
        this.selectedCurrency = currencyRateInfo;
        setTitle(currencyRateInfo != null ? currencyRateInfo.getCurrencyCode() : null);
    }
}
