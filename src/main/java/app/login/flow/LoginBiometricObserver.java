/*
 * LiveData observer for the login screen whose behaviour is fixed by a case number given at
 * construction. Case 0 reacts to a boolean: when it is true, the PIN pad gets a bottom-right key
 * action and a PIN submit listener; when it is false, that key action is removed. Every other case
 * number treats a true value as a request to offer a device reset through a confirm dialog.
 */
package app.login.flow;

import androidx.lifecycle.Observer;

import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.nativeapp.subviews.pin_views.LoginPinView;
import com.teltevo.vtbarmenia.R;

import keypad.PinKeyAction;

import kotlin.jvm.internal.Intrinsics;

import utils.ContextUtilsKt;

public final class LoginBiometricObserver implements Observer {
    public final LoginActivity activity;
    /**
     * 0 selects the PIN-key branch; any other value selects the reset-dialog branch.
     */
    public final int caseId;

    public LoginBiometricObserver(LoginActivity loginActivity, int i) {
        this.caseId = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    LoginPinView pinView = loginActivity.loginPinView;
                    if (pinView != null) {
                        // The key action comes from a Kotlin Lazy on the activity, so every true
                        // value reuses the same action object.
                        pinView.setBottomRightPinKeyActionData((PinKeyAction) loginActivity.bottomRightActionLazy.getValue());
                        // PIN entry is then sent through LoginSubmitAction to the view model.
                        loginActivity.setPinSubmitListener(new LoginSubmitAction(loginActivity));
                        return;
                    }
                    // Thrown when loginPinView was never assigned; the throw null that follows is
                    // never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("loginPinView");
                    throw null;
                }
                LoginPinView pinView2 = loginActivity.loginPinView;
                if (pinView2 != null) {
                    // On false only the key action is cleared; the submit listener set earlier
                    // stays in place.
                    pinView2.setBottomRightPinKeyActionData(null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loginPinView");
                throw null;
            default:
                LoginActivity loginActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    // Confirming runs LoginResetDeviceAction, which clears the session and stored
                    // preferences and closes the screen; a false value shows nothing.
                    ContextUtilsKt.showDialog(loginActivity2, null, loginActivity2.getString(R.string.should_reset_message), R.string.ok, new LoginResetDeviceAction(loginActivity2), R.string.cancel, 96);
                    return;
                }
                return;
        }
    }
}
