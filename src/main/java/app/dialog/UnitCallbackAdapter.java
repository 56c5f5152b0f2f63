/*
 * Zero-argument function that runs the wrapped callback and returns Unit itself, discarding the
 * callback's result.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitCallbackAdapter extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> callback;

    @Override
    public final Unit invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    public UnitCallbackAdapter(Function0<Unit> callback) {
        // Arity 0 for the Lambda base.
        super(0);
        this.callback = callback;
    }

}
