/*
 * Asks the PIN change view model for an OTP when run, passing no first argument and false as the
 * flag.
 */
package changepin;

import com.teltevo.nativeapp.settings.change_pin.ChangePinActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChangePinRequestAction extends Lambda implements Function0 {
    public final ChangePinActivity activity;

    public ChangePinRequestAction(ChangePinActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ChangePinActivity activity = this.activity;
        int i = ChangePinActivity.s;
        // The response handler passes true in the same position; this call uses false.
        activity.getViewModel().requestOtp(null, false);
        return Unit.INSTANCE;
    }
}
