/*
 * Callback that asks the login view model to retry; the PIN reset dialog runs it on confirmation.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginRetryAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    @Override
    public final Object invoke() {
        // The view model is fetched from the activity on each call rather than stored.
        this.activity.getViewModel().retry();
        return Unit.INSTANCE;
    }

    public LoginRetryAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }
}
