/*
 * Callback that closes the login screen; it is the confirm action of the dialog shown after a PIN
 * reset succeeds.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginFinishAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    @Override
    public final Object invoke() {
        // Only finishes the activity; no view model or session state is touched.
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public LoginFinishAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }
}
