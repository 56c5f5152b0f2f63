/*
 * Observer for the login screen whose branch is fixed by a case number at construction. Case 0
 * clears the entered PIN when a boolean turns true. Any other case shows a PIN reset success
 * dialog whose OK button closes the screen. False values do nothing in both branches.
 */
package app.login.flow;

import androidx.lifecycle.Observer;

import com.teltevo.nativeapp.login.LoginActivity;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import app.ui.pin.PinViewBase;

import utils.ContextUtilsKt;

public final class LoginPinResetObserver implements Observer {
    public final LoginActivity activity;
    public final int caseId;

    public LoginPinResetObserver(LoginActivity loginActivity, int i) {
        this.caseId = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                LoginActivity loginActivity = this.activity;
                // Unboxing means a null value throws here, so the source must post only true or
                // false.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    PinViewBase pinView = loginActivity.loginPinView;
                    if (pinView != null) {
                        pinView.clearPinInput();
                        return;
                    } else {
                        // An unassigned loginPinView throws here rather than silently skipping the
                        // clear.
                        Intrinsics.throwUninitializedPropertyAccessException("loginPinView");
                        throw null;
                    }
                } else {
                    return;
                }
            default:
                LoginActivity loginActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                if (bool2.booleanValue()) {
                    // No cancel label is passed; OK runs LoginFinishAction, so the user leaves the
                    // screen once the reset is acknowledged.
                    ContextUtilsKt.showDialog(loginActivity2, null, loginActivity2.getString(R.string.reset_pin_successfully), R.string.ok, new LoginFinishAction(loginActivity2), null, 112);
                    return;
                }
                return;
        }
    }
}
