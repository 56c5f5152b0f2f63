/*
 * A no-argument Kotlin function object that asks the dashboard fragment to open the currency
 * selection dialog for the target (TO_RATE) side, then returns Unit.
 */
package app.home;

import app.currency.RateDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToRateAction extends Lambda implements Function0 {

    public final DashboardFragment fragment;

    public ToRateAction(DashboardFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.showCurrencySelectionDialog(RateDirection.TO_RATE);
        return Unit.INSTANCE;
    }
}
