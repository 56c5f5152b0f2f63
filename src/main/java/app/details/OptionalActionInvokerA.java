/*
 * Kotlin no-argument function wrapping an optional callback. Invoking it runs the callback if one
 * was given and returns Unit either way, so a null callback becomes a no-op.
 */
package app.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionalActionInvokerA extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    @Override
    public final Object invoke() {
        Function0<Unit> action = this.callback;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }

    public OptionalActionInvokerA(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }
}
