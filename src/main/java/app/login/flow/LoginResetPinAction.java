/*
 * Asks the user, through a dialog on the login screen, to confirm a PIN reset.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import utils.ContextUtilsKt;

public final class LoginResetPinAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    @Override
    public final Object invoke() {
        LoginActivity loginActivity = this.activity;
        // The reset_pin button is paired with LoginRetryAction, which calls the view model's
        // retry; no action is passed for the cancel label.
        ContextUtilsKt.showDialog(loginActivity, null, loginActivity.getString(R.string.reset_pin_message), R.string.reset_pin, new LoginRetryAction(loginActivity), R.string.cancel, 96);
        return Unit.INSTANCE;
    }

    public LoginResetPinAction(LoginActivity loginActivity) {
        super(0);
        this.activity = loginActivity;
    }
}
