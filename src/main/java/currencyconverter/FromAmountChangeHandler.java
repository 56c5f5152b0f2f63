/*
 * Amount-change callback for the from field: it ignores the new text and has the converter
 * recompute the to amount from the from field's current content.
 */
package currencyconverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FromAmountChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final CurrencyConverterView converter;

    public FromAmountChangeHandler(CurrencyConverterView converter) {
        super(1);
        this.converter = converter;
    }

    @Override
    public final Unit invoke(String amount) {
        converter.updateToAmount();
        return Unit.INSTANCE;
    }
}
