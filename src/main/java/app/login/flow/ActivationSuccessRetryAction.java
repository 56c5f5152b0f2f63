/*
 * Click callback set on the continue button once it is enabled; it reopens the PIN dialog of the
 * activation success screen.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationSuccessRetryAction extends Lambda implements Function0 {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Object invoke() {
        // Behaves exactly like ActivationSuccessContinueAction, forwarding to the activity's
        // static showPinDialog with no added state.
        ActivationSuccessStatusActivity.showPinDialog(this.activity);
        return Unit.INSTANCE;
    }

    public ActivationSuccessRetryAction(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
