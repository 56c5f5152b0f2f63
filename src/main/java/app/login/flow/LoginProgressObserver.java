/*
 * Login-screen observer whose branch is fixed by a case number. Case 0 follows a loading flag:
 * while it is true, the PIN view is disabled and the progress bar shown; while it is false, the
 * PIN view is re-enabled and the bar hidden. Any other case closes the screen when a finished flag
 * turns true. Both views must be initialised before a case 0 value arrives.
 */
package app.login.flow;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.lifecycle.Observer;

import com.teltevo.nativeapp.login.LoginActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.pin.PinViewBase;

public final class LoginProgressObserver implements Observer {
    public final LoginActivity activity;
    public final int caseId;

    public LoginProgressObserver(LoginActivity loginActivity, int i) {
        this.caseId = i;
        this.activity = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0:
                LoginActivity loginActivity = this.activity;
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                PinViewBase pinView = loginActivity.loginPinView;
                if (pinView != null) {
                    // Input is blocked for exactly as long as loading lasts: true gives
                    // setEnabled(false) and show(), while false gives setEnabled(true) and hide().
                    pinView.setEnabled(!booleanValue);
                    boolean z = booleanValue;
                    ContentLoadingProgressBar progressBar2 = loginActivity.progressBar;
                    // The PIN view is updated before progressBar is checked, so a missing bar
                    // throws after input has already been toggled.
                    if (z) {
                        if (progressBar2 != null) {
                            progressBar2.show();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                            throw null;
                        }
                    } else if (progressBar2 != null) {
                        progressBar2.hide();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loginPinView");
                    throw null;
                }
            default:
                LoginActivity loginActivity2 = this.activity;
                Boolean bool2 = (Boolean) obj;
                // areEqual treats null as not finished, unlike case 0, where a null value would
                // fail on unboxing.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    loginActivity2.finish();
                    // Resetting the flag to FALSE after finishing stops the stored value from
                    // reading TRUE to any observer attached later, so the finish is acted on once.
                    loginActivity2.getViewModel().getFinishedLiveData().setValue(Boolean.FALSE);
                    return;
                }
                return;
        }
    }
}
