package app.login.flow;

import android.content.Intent;

import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the tutorial only while biometric login has not been permitted; once permitted the screen moves on by itself.
 */
public final class ActivationSuccessTutorialCheck extends Lambda<Unit> implements Function0<Unit> {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Unit invoke() {
        // Opens the tutorial unless it has already been shown
        if (!Intrinsics.areEqual(this.activity.getViewModel().biometricsPermitted.getValue().getValue(), Boolean.TRUE)) {
            this.activity.finish();
            ActivationSuccessStatusActivity activationSuccessStatusActivity = this.activity;
            activationSuccessStatusActivity.startActivity(new Intent(activationSuccessStatusActivity, ActivationTutorialActivity.class));
        }
        return Unit.INSTANCE;
    }

    public ActivationSuccessTutorialCheck(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
