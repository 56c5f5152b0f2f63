/*
 * No-argument action that opens a new currency-rate picker dialog for the to side of the converter
 * on ExchangeRatesActivity. A selection in that dialog travels through RateSelectionForwarder to
 * ToRateSelectedAction, which passes it to the converter's setToExchangeRate.
 */
package app.observers2;

import com.teltevo.nativeapp.activities.ExchangeRatesActivity;

import app.payments.ExchangeRatesDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowToCurrencyPickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExchangeRatesActivity activity;

    public ShowToCurrencyPickerAction(ExchangeRatesActivity exchangeRatesActivity) {
        super(0);
        this.activity = exchangeRatesActivity;
    }

    @Override
    public final Unit invoke() {
        ExchangeRatesActivity exchangeRatesActivity = this.activity;
        ToRateSelectedAction toRateSelectedAction = new ToRateSelectedAction(exchangeRatesActivity);
        String str = ExchangeRatesActivity.TAG;
        ExchangeRatesDialogFragment exchangeRatesDialogFragment = new ExchangeRatesDialogFragment();
        // The selection callback is attached before show(), so a choice made in the new dialog is
        // routed back; the dialog is shown with no tag.
        exchangeRatesDialogFragment.setItemSelectedCallback(new RateSelectionForwarder(toRateSelectedAction));
        exchangeRatesDialogFragment.show(exchangeRatesActivity.getSupportFragmentManager(), (String) null);
        return Unit.INSTANCE;
    }
}
