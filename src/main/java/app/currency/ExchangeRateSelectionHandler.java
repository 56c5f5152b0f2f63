/*
 * Selection callback for the exchange rates dialog. Given the chosen currency, it calls the
 * fragment's item-selected callback when one is set, then dismisses the fragment either way.
 */
package app.currency;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.CurrencyRateInfo;
import app.payments.ExchangeRatesDialogFragment;

import kotlin.Unit;

public final class ExchangeRateSelectionHandler extends Lambda<Unit> implements Function1<CurrencyRateInfo, Unit> {

    public final ExchangeRatesDialogFragment fragment;

    public ExchangeRateSelectionHandler(ExchangeRatesDialogFragment exchangeRatesDialogFragment) {
        // Arity 1 for the Kotlin Lambda base, matching the single CurrencyRateInfo argument.
        super(1);
        this.fragment = exchangeRatesDialogFragment;
    }

    // Forwards the picked currency and closes the dialog.
    @Override
    public Unit invoke(CurrencyRateInfo currencyRateInfo) {
        CurrencyRateInfo currencyRateInfo2 = currencyRateInfo;
        Intrinsics.checkNotNullParameter(currencyRateInfo2, "it");
        Function1 function1 = this.fragment.getItemSelectedCallback();
        if (function1 != null) {
            function1.invoke(currencyRateInfo2);
        }
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
