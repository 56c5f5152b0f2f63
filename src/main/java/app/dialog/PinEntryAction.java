/*
 * One-argument callback that casts its argument to String and forwards it to onPinEntered, then
 * returns Unit. A non-String argument fails the cast with ClassCastException.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PinEntryAction extends Lambda implements Function1 {
    public final Function1<String, Unit> onPinEntered;

    @Override
    public final Object invoke(Object value) {
        String pin = (String) value;
        onPinEntered.invoke(pin);
        return Unit.INSTANCE;
    }

    public PinEntryAction(Function1<String, Unit> onPinEntered) {
        super(1);
        this.onPinEntered = onPinEntered;
    }

}
