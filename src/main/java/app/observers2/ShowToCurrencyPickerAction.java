package app.observers2;

import com.teltevo.nativeapp.activities.ExchangeRatesActivity;

import app.payments.ExchangeRatesDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the rate picker dialog and routes the chosen rate to the converter's "to" side.
 */
public final class ShowToCurrencyPickerAction extends Lambda implements Function0 {
    public final ExchangeRatesActivity activity;

    public ShowToCurrencyPickerAction(ExchangeRatesActivity exchangeRatesActivity) {
        super(0);
        this.activity = exchangeRatesActivity;
    }

    @Override
    public final Object invoke() {
        ExchangeRatesActivity exchangeRatesActivity = this.activity;
        ToRateSelectedAction toRateSelectedAction = new ToRateSelectedAction(exchangeRatesActivity);
        String str = ExchangeRatesActivity.TAG;
        ExchangeRatesDialogFragment exchangeRatesDialogFragment = new ExchangeRatesDialogFragment();
        // Set the callback before showing the dialog so that a selection always has a receiver.
        exchangeRatesDialogFragment.onRateSelected = new RateSelectionForwarder(toRateSelectedAction);
        // Shows the dialog on the activity's fragment manager with no tag.
        exchangeRatesDialogFragment.o(exchangeRatesActivity.getSupportFragmentManager(), (String) null);
        return Unit.INSTANCE;
    }
}
