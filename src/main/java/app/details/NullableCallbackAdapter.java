/*
 * Wraps an optional callback as a Function0 that runs it when present and returns Unit either way.
 */
package app.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action that runs the callback when one was given.
 */
public final class NullableCallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public NullableCallbackAdapter(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // A null callback turns invoke into a no-op instead of throwing.
        if (this.callback != null) {
            this.callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
