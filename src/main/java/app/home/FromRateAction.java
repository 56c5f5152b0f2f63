package app.home;

import app.currency.RateDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the currency picker for the source side of the converter.
 */
public final class FromRateAction extends Lambda implements Function0 {

    public final ExchangeRateFragment fragment;

    public FromRateAction(ExchangeRateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ExchangeRateFragment.pickCurrency(this.fragment, RateDirection.FROM_RATE);
        return Unit.INSTANCE;
    }
}
