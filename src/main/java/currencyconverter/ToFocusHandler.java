/*
 * Focus callback for the to field: it marks the to child FOCUSED and the from child NORMAL,
 * mirroring FromFocusHandler, so only one side is highlighted at a time.
 */
package currencyconverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.InputState;

public final class ToFocusHandler extends Lambda<Unit> implements Function0<Unit> {
    public final CurrencyConverterView converter;

    public ToFocusHandler(CurrencyConverterView converter) {
        super(0);
        this.converter = converter;
    }

    @Override
    public final Unit invoke() {
        CurrencyConverterView.toCurrencyViewOf(converter).setState(InputState.FOCUSED);
        CurrencyConverterView.fromCurrencyViewOf(converter).setState(InputState.NORMAL);
        return Unit.INSTANCE;
    }
}
