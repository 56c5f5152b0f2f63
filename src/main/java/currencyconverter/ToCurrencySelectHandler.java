/*
 * Adapter that runs the caller's no-argument callback when the to child's currency selector is
 * clicked, then returns Unit.
 */
package currencyconverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToCurrencySelectHandler extends Lambda<Unit> implements Function0<Unit>{
    public final Function0<Unit> listener;

    public ToCurrencySelectHandler(Function0<Unit> listener) {
        super(0);
        this.listener = listener;

    }

    @Override
    public final Unit invoke() {
        listener.invoke();
        return Unit.INSTANCE;
    }
}
