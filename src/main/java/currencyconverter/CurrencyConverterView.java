/*
 * Card widget that converts an amount between two currencies, each shown in its own inflated
 * SingleCurrencyView, with an optional last-update label below them. Subclasses supply colors,
 * corner radius, item design and the starting style through abstract getters, which are read once
 * in the constructor. The rate setters store the from and to rates, then recompute the to amount
 * and the equivalent-amount messages. Typing in either child goes through the amount-change
 * handlers and recomputes the other side. Conversion uses the from, to and base rates together, so
 * the base rate has to be set before the second of the from and to rates arrives.
 */
package currencyconverter;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.teltevo.uicomponents.subviews.currency_converter.SingleCurrencyView;
import com.teltevo.vtbarmenia.R;

import java.util.Objects;

import app.model.CurrencyConverterItemData;
import app.model.CurrencyRateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import utils.ContextUtilsKt;

import utils.ViewUtils;

public abstract class CurrencyConverterView extends MaterialCardView {
    /**
     * These public fields back setters that also refresh the child views; assigning a field
     * directly skips that refresh.
     */
    public CurrencyRateInfo baseExchangeRate;
    public CurrencyRateInfo fromExchangeRate;
    public String latestUpdate;
    public SingleCurrencyViewStyle singleCurrencyViewStyles;
    public ConverterStyle style;
    public CurrencyRateInfo toExchangeRate;

    /**
     * These subclass hooks run during this constructor, before any subclass field initialisers, so
     * they should return constants. The int hooks use 0 to mean "keep the default"; any other
     * value is passed to resolveAttrValue or getDimensionPixelSize.
     */
    public abstract int getBackgroundColor();

    public abstract int getBorderColor();

    public abstract int getCornerRadius();

    public abstract CurrencyConverterItemData getCurrencyConverterItemStyle();

    public abstract ConverterStyle getCurrencyConverterStyle();

    public abstract int getUpdateDateTextColor();

    public CurrencyConverterView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.style = ConverterStyle.DEFAULT;
        this.singleCurrencyViewStyles = SingleCurrencyViewStyle.DEFAULT;
        this.latestUpdate = "";
        ViewUtils.initView(this);
        // White is the fallback background; it is replaced below only when getBackgroundColor
        // returns a nonzero value.
        setCardBackgroundColor(context.getColor(android.R.color.white));
        // Inflation must come before every find-by-id getter used below; without it the lookups
        // return null and the setDesignData calls fail.
        View.inflate(context, R.layout.view_currency_converter, this);
        // Both children get the same item design from one subclass hook.
        getFromCurrencyView().setDesignData(getCurrencyConverterItemStyle());
        getToCurrencyView().setDesignData(getCurrencyConverterItemStyle());
        // A value of 0 means no custom resource was supplied
        Number backgroundColor = getBackgroundColor();
        if (!(backgroundColor.intValue() != 0)) {
            backgroundColor = null;
        }
        if (backgroundColor != null) {
            int intValue = backgroundColor.intValue();
            Context context2 = getContext();
            setCardBackgroundColor(ContextUtilsKt.resolveAttrValue(context2, intValue));
        }
        Number updateDateTextColor = getUpdateDateTextColor();
        if (!(updateDateTextColor.intValue() != 0)) {
            updateDateTextColor = null;
        }
        if (updateDateTextColor != null) {
            int intValue2 = updateDateTextColor.intValue();
            TextView latestUpdateView = getLatestUpdateView();
            Context context3 = getContext();
            latestUpdateView.setTextColor(ContextUtilsKt.resolveAttrValue(context3, intValue2));
        }
        Number cornerRadius = getCornerRadius();
        if (!(cornerRadius.intValue() != 0)) {
            cornerRadius = null;
        }
        if (cornerRadius != null) {
            // A nonzero value is treated as a dimension resource id and converted to pixels; for
            // example, 8dp becomes 24 px on a 3x-density screen.
            setRadius(getResources().getDimensionPixelSize(cornerRadius.intValue()));
        }
        // This goes through setStyle rather than the field so that the label's visibility matches
        // the subclass style.
        setStyle(getCurrencyConverterStyle());
        // The focus handlers mark the focused side FOCUSED and the other side NORMAL, so only one
        // side is highlighted.
        getFromCurrencyView().setOnFocus(new FromFocusHandler(this));
        getToCurrencyView().setOnFocus(new ToFocusHandler(this));
        // An edit in the from field recomputes the to amount, and an edit in the to field
        // recomputes the from amount.
        getFromCurrencyView().setExchangeAmountChangeListener(new FromAmountChangeHandler(this));
        getToCurrencyView().setExchangeAmountChangeListener(new ToAmountChangeHandler(this));
    }

    public final ConverterStyle getStyle() {
        return this.style;
    }

    public final SingleCurrencyViewStyle getSingleCurrencyViewStyles() {
        return this.singleCurrencyViewStyles;
    }

    public final CurrencyRateInfo getFromExchangeRate() {
        return this.fromExchangeRate;
    }

    public final String getLatestUpdate() {
        return this.latestUpdate;
    }

    /**
     * The caller's callback is wrapped and runs when the from child's currency selector is
     * clicked.
     */
    public final void setOnSelectFromCurrencyClickListener(Function0<Unit> listener) {
        getFromCurrencyView().setOnSelectCurrencyClickListener(new FromCurrencySelectHandler(listener));
    }

    public final void setOnSelectToCurrencyClickListener(Function0<Unit> listener) {
        getToCurrencyView().setOnSelectCurrencyClickListener(new ToCurrencySelectHandler(listener));
    }

    public final CurrencyRateInfo getToExchangeRate() {
        return this.toExchangeRate;
    }

    public final CurrencyRateInfo getBaseExchangeRate() {
        return this.baseExchangeRate;
    }

    /**
     * The child is looked up on every call rather than cached, so it is valid only after the
     * constructor has inflated the layout.
     */
    private final SingleCurrencyView getFromCurrencyView() {
        View findViewById = findViewById(R.id.exchangeRatesFromCurrencyView);
        return (SingleCurrencyView) findViewById;
    }

    private final SingleCurrencyView getToCurrencyView() {
        View findViewById = findViewById(R.id.exchangeRatesToCurrencyView);
        return (SingleCurrencyView) findViewById;
    }

    private final AppCompatTextView getLatestUpdateView() {
        View findViewById = findViewById(R.id.exchangeRatesLatestUpdateView);
        return (AppCompatTextView) findViewById;
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so the label shows only for WITH_UPDATE_DATE and
     * takes no space otherwise.
     */
    public final void setStyle(ConverterStyle value) {
        this.style = value;
        getLatestUpdateView().setVisibility(this.style == ConverterStyle.WITH_UPDATE_DATE ? 0 : 8);
    }

    /**
     * The same style is pushed to both children.
     */
    public final void setSingleCurrencyViewStyles(SingleCurrencyViewStyle value) {
        this.singleCurrencyViewStyles = value;
        getFromCurrencyView().setStyle(this.singleCurrencyViewStyles);
        getToCurrencyView().setStyle(this.singleCurrencyViewStyles);
    }

    /**
     * Both recompute steps do nothing until the to rate is also set. The from field's text stays
     * the input, and the to amount is derived from it.
     */
    public final void setFromExchangeRate(CurrencyRateInfo currencyRateInfo) {
        this.fromExchangeRate = currencyRateInfo;
        getFromCurrencyView().setExchangeRate(this.fromExchangeRate);
        updateToAmount();
        updateEquivalentAmountMessages();
    }

    /**
     * The from amount is still treated as the input here, so changing the to rate rewrites the to
     * field, not the from field.
     */
    public final void setToExchangeRate(CurrencyRateInfo currencyRateInfo) {
        this.toExchangeRate = currencyRateInfo;
        getToCurrencyView().setExchangeRate(this.toExchangeRate);
        updateToAmount();
        updateEquivalentAmountMessages();
    }

    /**
     * This only stores the rate. Shown amounts and messages reflect the new base only after the
     * next rate or amount change.
     */
    public final void setBaseExchangeRate(CurrencyRateInfo currencyRateInfo) {
        this.baseExchangeRate = currencyRateInfo;
    }

    /**
     * The label text is updated even while the label is hidden.
     */
    public final void setLatestUpdate(String value) {
        this.latestUpdate = value;
        getLatestUpdateView().setText(this.latestUpdate);
    }

    /**
     * Only the from and to rates are checked here; the base rate is not.
     */
    private final boolean getAreExchangeRatesSet() {
        return (this.fromExchangeRate == null || this.toExchangeRate == null) ? false : true;
    }

    /**
     * Reads the from child's text and converts it with the from rate against the to and base
     * rates. The resulting text is written into the to child.
     */
    public final void updateToAmount() {
        if (getAreExchangeRatesSet()) {
            SingleCurrencyView toCurrencyView = getToCurrencyView();
            CurrencyRateInfo currencyRateInfo = this.fromExchangeRate;
            Objects.requireNonNull(currencyRateInfo);
            Double q12 = StringsKt.toDoubleOrNull(getFromCurrencyView().getExchangeAmount());
            // Empty or non-numeric text counts as 0.0. For example, "12.5" converts 12.5, while
            // "abc" converts 0.0.
            double doubleValue = q12 != null ? q12.doubleValue() : 0.0d;
            CurrencyRateInfo currencyRateInfo2 = this.toExchangeRate;
            Objects.requireNonNull(currencyRateInfo2);
            CurrencyRateInfo currencyRateInfo3 = this.baseExchangeRate;
            // This throws NullPointerException if the base rate is still unset, because the guard
            // above checks only the from and to rates.
            Objects.requireNonNull(currencyRateInfo3);
            toCurrencyView.setExchangeAmount(currencyRateInfo.convertCurrencyConverter(doubleValue, currencyRateInfo2, currencyRateInfo3));
        }
    }

    /**
     * This mirrors updateToAmount in the other direction: the to text is converted into the from
     * child. It is static so the to-side amount handler can reach the private child getters.
     */
    public static final void updateFromAmount(CurrencyConverterView currencyConverterView) {
        if (currencyConverterView.getAreExchangeRatesSet()) {
            SingleCurrencyView fromCurrencyView = currencyConverterView.getFromCurrencyView();
            CurrencyRateInfo currencyRateInfo = currencyConverterView.toExchangeRate;
            Objects.requireNonNull(currencyRateInfo);
            Double q12 = StringsKt.toDoubleOrNull(currencyConverterView.getToCurrencyView().getExchangeAmount());
            double doubleValue = q12 != null ? q12.doubleValue() : 0.0d;
            CurrencyRateInfo currencyRateInfo2 = currencyConverterView.fromExchangeRate;
            Objects.requireNonNull(currencyRateInfo2);
            CurrencyRateInfo currencyRateInfo3 = currencyConverterView.baseExchangeRate;
            Objects.requireNonNull(currencyRateInfo3);
            fromCurrencyView.setExchangeAmount(currencyRateInfo.convertCurrencyConverter(doubleValue, currencyRateInfo2, currencyRateInfo3));
        }
    }

    /**
     * Builds one message per side from equivalent_amount_message, using the arguments (own code,
     * value of 1.0 unit converted into the other currency, other code). For example, with from
     * code A and to code B, the from side gets (A, 1 A in B, B) and the to side gets (B, 1 B in A,
     * A).
     */
    public final void updateEquivalentAmountMessages() {
        CurrencyRateInfo currencyRateInfo = this.fromExchangeRate;
        if (currencyRateInfo != null) {
            CurrencyRateInfo currencyRateInfo2 = this.toExchangeRate;
            if (currencyRateInfo2 != null) {
                SingleCurrencyView fromCurrencyView = getFromCurrencyView();
                Resources resources = getResources();
                Object[] objArr = new Object[3];
                objArr[0] = currencyRateInfo.getCurrencyCode();
                CurrencyRateInfo currencyRateInfo3 = this.baseExchangeRate;
                Objects.requireNonNull(currencyRateInfo3);
                // The converted text is parsed back into a Double for the format; text that does
                // not parse throws NumberFormatException.
                objArr[1] = Double.valueOf(Double.parseDouble(currencyRateInfo.convertCurrencyConverter(1.0d, currencyRateInfo2, currencyRateInfo3)));
                objArr[2] = currencyRateInfo2.getCurrencyCode();
                String string = resources.getString(R.string.equivalent_amount_message, objArr);
                fromCurrencyView.setEquivalentAmountMessage(string);
                SingleCurrencyView toCurrencyView = getToCurrencyView();
                Resources resources2 = getResources();
                Object[] objArr2 = new Object[3];
                objArr2[0] = currencyRateInfo2.getCurrencyCode();
                CurrencyRateInfo currencyRateInfo4 = this.baseExchangeRate;
                Objects.requireNonNull(currencyRateInfo4);
                // Same as the from side with the roles swapped: one unit of the to currency is
                // converted into the from currency.
                objArr2[1] = Double.valueOf(Double.parseDouble(currencyRateInfo2.convertCurrencyConverter(1.0d, currencyRateInfo, currencyRateInfo4)));
                objArr2[2] = currencyRateInfo.getCurrencyCode();
                String string2 = resources2.getString(R.string.equivalent_amount_message, objArr2);
                toCurrencyView.setEquivalentAmountMessage(string2);
            }
        }
    }

    /**
     * These static accessors let the handler classes in this package reach the private child
     * getters.
     */
    public static final SingleCurrencyView toCurrencyViewOf(CurrencyConverterView currencyConverterView) {
        return currencyConverterView.getToCurrencyView();
    }

    public static final SingleCurrencyView fromCurrencyViewOf(CurrencyConverterView currencyConverterView) {
        return currencyConverterView.getFromCurrencyView();
    }
}
