/*
 * Zero-argument callback that hands control back to the activation success screen by asking it to
 * show its PIN dialog.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationSuccessContinueAction extends Lambda<Unit> implements Function0<Unit> {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Unit invoke() {
        // Forwards the held activity to its static helper; the callback keeps no state of its own.
        ActivationSuccessStatusActivity.showPinDialog(this.activity);
        return Unit.INSTANCE;
    }

    public ActivationSuccessContinueAction(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
