/*
 * Amount-change callback for the to field: it ignores the new text and has the converter recompute
 * the from amount through the static updateFromAmount.
 */
package currencyconverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToAmountChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CurrencyConverterView converter;

    public ToAmountChangeHandler(CurrencyConverterView converter) {
        super(1);
        this.converter = converter;
    }

    @Override
    public final Unit invoke(String amount) {
        CurrencyConverterView.updateFromAmount(converter);
        return Unit.INSTANCE;
    }
}
