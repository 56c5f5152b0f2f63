/*
 * Enables the activation success screen's continue button and attaches a click handler that
 * reopens the PIN dialog.
 */
package app.login.flow;

import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;
import com.teltevo.uicomponents.subviews.NettellerButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationSuccessEnableButton extends Lambda implements Function0 {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Object invoke() {
        // The button field may be null, and each step checks it separately, so a missing button
        // makes the whole call a no-op.
        NettellerButton enabledButton = this.activity.continueButton;
        if (enabledButton != null) {
            enabledButton.setEnabled(true);
        }
        NettellerButton clickableButton = this.activity.continueButton;
        if (clickableButton != null) {
            // Each call attaches a new ActivationSuccessRetryAction, whose click calls
            // showPinDialog on the same activity.
            clickableButton.setOnClickListener(new ActivationSuccessRetryAction(this.activity));
        }
        return Unit.INSTANCE;
    }

    public ActivationSuccessEnableButton(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
