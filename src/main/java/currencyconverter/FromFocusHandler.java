/*
 * Focus callback for the from field: it marks the from child FOCUSED and the to child NORMAL, so
 * only the side being edited looks focused. The converter's constructor registers it through
 * setOnFocus.
 */
package currencyconverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.InputState;

public final class FromFocusHandler extends Lambda<Unit> implements Function0<Unit> {
    public final CurrencyConverterView converter;

    public FromFocusHandler(CurrencyConverterView converter) {
        super(0);
        this.converter = converter;
    }

    @Override
    public final Unit invoke() {
        CurrencyConverterView.fromCurrencyViewOf(converter).setState(InputState.FOCUSED);
        CurrencyConverterView.toCurrencyViewOf(converter).setState(InputState.NORMAL);
        return Unit.INSTANCE;
    }
}
