/*
 * Callback that takes a currency rate chosen in the picker and sets it as the from rate on the
 * ExchangeRatesActivity's converter view. ShowFromCurrencyPickerAction builds it, and
 * RateSelectionForwarder calls it when the dialog reports a selection.
 */
package app.observers2;

import com.teltevo.nativeapp.activities.ExchangeRatesActivity;

import app.model.CurrencyRateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import currencyconverter.CurrencyConverterView;

public final class FromRateSelectedAction extends Lambda implements Function1 {
    public final ExchangeRatesActivity activity;

    public FromRateSelectedAction(ExchangeRatesActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        CurrencyRateInfo rateInfo = (CurrencyRateInfo) obj;
        Intrinsics.checkNotNullParameter(rateInfo, "it");
        CurrencyConverterView currencyConverterView = this.activity.currencyConverterView;
        // A converter view not yet assigned on the activity throws an uninitialized-property
        // exception instead of silently skipping; a null rate already fails the check above.
        if (currencyConverterView != null) {
            currencyConverterView.setFromExchangeRate(rateInfo);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currencyConverterView");
        throw null;
    }
}
