/*
 * Zero-argument callback that runs the wrapped FinishAppAction and returns Unit, so it can be
 * passed where a Function0<Unit> is expected.
 */
package app.settings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InvokeAction extends Lambda<Unit> implements Function0<Unit> {
    public final Function0<Unit> action;

    public InvokeAction(FinishAppAction finishAppAction) {
        super(0);
        this.action = finishAppAction;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
