/*
 * Shows one currency's exchange rates: the constructor inflates the layout and looks up an icon
 * view and three text views, and setExchangeRateData copies fields of an ExchangeRateItem into
 * them and loads the currency icon. The item is kept so getExchangeRateData returns the last value
 * set.
 */
package app.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listitems.ExchangeRateItem;

import com.google.android.material.textview.MaterialTextView;
import com.teltevo.vtbarmenia.R;

import utils.ViewUtils;

public final class ExchangeRateView extends ConstraintLayout {
    public com.google.android.material.textview.MaterialTextView sellingRate;

    public com.google.android.material.textview.MaterialTextView buyingRate;

    public android.widget.ImageView currencyImageView;

    public com.google.android.material.textview.MaterialTextView currencyTextView;

    public ExchangeRateItem exchangeRateData;

    public final ExchangeRateItem getExchangeRateData() {
        return this.exchangeRateData;
    }

    /**
     * Null is stored but does not clear the views, which keep showing the previous item.
     */
    public final void setExchangeRateData(ExchangeRateItem value) {
        this.exchangeRateData = value;
        if (value != null) {
            // rateDecimals is passed to setTextColor, so it is treated as a color value here.
            this.currencyTextView.setTextColor(value.rateDecimals);
            this.currencyTextView.setText(value.currencyCode);
            // The buying-rate view gets baseCurrency and the selling-rate view gets
            // targetCurrency.
            this.buyingRate.setText(value.baseCurrency);
            this.sellingRate.setText(value.targetCurrency);
            ViewUtils.loadImage(this.currencyImageView, value.currencyIconUrl, null);
        }
    }

    public ExchangeRateView(Context context) {
        super(context, null);
        View.inflate(context, R.layout.view_exchange_rate, this);
        ViewUtils.initView(this);
        View findViewById = findViewById(R.id.currencyImageView);
        this.currencyImageView = (ImageView) findViewById;
        View findViewById2 = findViewById(R.id.currencyTextView);
        this.currencyTextView = (MaterialTextView) findViewById2;
        View findViewById3 = findViewById(R.id.buyingRateTextView);
        this.buyingRate = (MaterialTextView) findViewById3;
        View findViewById4 = findViewById(R.id.sellingRateTextView);
        this.sellingRate = (MaterialTextView) findViewById4;
    }
}
