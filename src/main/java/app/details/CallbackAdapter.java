package app.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog button action that runs the screen's callback.
 */
public final class CallbackAdapter extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public CallbackAdapter(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
