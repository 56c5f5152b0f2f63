/*
 * Adapts a no-argument callback to a Function0 that runs it and then returns Unit, so it can be
 * passed wherever a Kotlin function object is expected.
 */
package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CallbackAction extends Lambda implements Function0 {
    public final Function0<Unit> $callback;

    public CallbackAction(Function0<Unit> function0) {
        super(0);
        $callback = function0;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        $callback.invoke();
        return Unit.INSTANCE;
    }
}
