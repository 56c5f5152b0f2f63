/*
 * PIN submit listener, installed when the biometric key action becomes available, that passes the
 * entered PIN string to the login view model.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginSubmitAction extends Lambda implements Function1 {
    public final LoginActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast unchecked to String, so a value of another type throws
        // ClassCastException before the view model is called.
        String str = (String) obj;
        LoginActivity loginActivity = this.activity;
        loginActivity.getViewModel().submitPin(str);
        return Unit.INSTANCE;
    }

    public LoginSubmitAction(LoginActivity loginActivity) {
        super(1);
        this.activity = loginActivity;
    }
}
