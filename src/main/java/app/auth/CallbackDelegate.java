/*
 * Wraps the activation-success button callback as a no-argument function. Invoking it runs the
 * wrapped callback once and returns Unit, discarding whatever the callback returned.
 */
package app.auth;

import app.login.flow.ActivationSuccessEnableButton;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CallbackDelegate extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public CallbackDelegate(ActivationSuccessEnableButton activationSuccessEnableButton) {
        super(0);
        this.callback = activationSuccessEnableButton;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
