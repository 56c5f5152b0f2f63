/*
 * Adapter that hands a selected CurrencyRateInfo to a wrapped one-argument callback and returns
 * Unit; the picker actions in this package wrap their from and to rate handlers in it before
 * giving them to the dialog.
 */
package app.observers2;

import app.model.CurrencyRateInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RateSelectionForwarder extends Lambda implements Function1 {
    public final Function1<CurrencyRateInfo, Unit> callback;

    public RateSelectionForwarder(Function1<? super CurrencyRateInfo, Unit> function1) {
        super(1);
        this.callback = (Function1<CurrencyRateInfo, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        CurrencyRateInfo currencyRateInfo = (CurrencyRateInfo) obj;
        // A null selection throws here, so the wrapped callback never receives null.
        Intrinsics.checkNotNullParameter(currencyRateInfo, "it");
        this.callback.invoke(currencyRateInfo);
        return Unit.INSTANCE;
    }
}
