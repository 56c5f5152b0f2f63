package app.model;

import com.teltevo.vtbarmenia.R;

import currencyconverter.SingleCurrencyViewStyle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Data class used for the currency converter item
 *
 * @param iconResId            - @DrawableRes the id of the arrow icon resource
 * @param tintColor            - @AttrRes the color resource that is to be used for the currency section tint
 * @param textColor            - @AttrRes the color resource that is to be used for the conversion text
 * @param cornerRadius         - @DimenRes the dimen resource that is to be used as corner radius
 * @param borderColor          - @AttrRes the color resource that is to be used for the border of the currency section
 * @param selectableBorderColor - @AttrRes the color resource that is to be used for the selectable border of the currency section
 * @param style                - [SingleCurrencyViewStyle] style data class
 */
public final class CurrencyConverterItemData {
    /**
     * All resource ids except style are fixed in the constructor, so instances differ only by
     * style.
     */
    public final int iconResId;
    public final int tintColor;
    public final int textColor;
    public final int cornerRadius;
    public final int borderColor;
    public final int selectableBorderColor;
    public final SingleCurrencyViewStyle style;

    /**
     * No equals or hashCode is defined, so instances compare by identity.
     */
    public CurrencyConverterItemData(SingleCurrencyViewStyle style) {
        Intrinsics.checkNotNullParameter(style, "style");
        // The arrow drawable and colors are theme attributes resolved by the view that consumes
        // this data.
        this.iconResId = R.drawable.ic_currency_converter_arrow_down;
        this.tintColor = R.attr.currencyConverterCurrencySectionTintColor;
        this.textColor = R.attr.currencyConverterConversionTextColor;
        this.cornerRadius = R.dimen.currencyConverterItemCornerRadius;
        this.borderColor = R.attr.currencyConverterItemBorderColor;
        this.selectableBorderColor = R.attr.currencyConverterItemSelectableBorderColor;
        this.style = style;
    }
}
