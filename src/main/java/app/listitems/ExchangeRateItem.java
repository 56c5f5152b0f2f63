/*
 * Immutable exchange-rate row holding the base and target currency, the currency code, its icon
 * URL and the number of decimals used for the rate.
 */
package app.listitems;

import api.ItemType;
import com.teltevo.nativeapp.utils.view_holders.RecyclerViewItemType;

public final class ExchangeRateItem implements ItemType {

    public final String baseCurrency;
    public final String targetCurrency;
    public final String currencyCode;
    public final String currencyIconUrl;
    /**
     * The count is stored as given, with no range check.
     */
    public final int rateDecimals;

    public ExchangeRateItem(String baseCurrency, String targetCurrency, String currencyCode, String currencyIconUrl, int rateDecimals) {
        // Only the code and the icon URL must be non-null. The base and target currency may be
        // null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyIconUrl, "currencyIconUrl");
        this.baseCurrency = baseCurrency;
        this.targetCurrency = targetCurrency;
        this.currencyCode = currencyCode;
        this.currencyIconUrl = currencyIconUrl;
        this.rateDecimals = rateDecimals;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public RecyclerViewItemType getItemType() {
        return RecyclerViewItemType.EXCHANGE_RATE;
    }

}
