/*
 * Moves from the activation success screen to the activation tutorial without touching the
 * biometric setting. The confirm and dismiss actions do the same move but also write that setting.
 */
package app.login.flow;

import android.content.Intent;

import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivationSuccessOpenTutorial extends Lambda<Unit> implements Function0<Unit> {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Unit invoke() {
        // Because the session singleton is not read, this path cannot throw, and finishing first
        // keeps this screen off the back stack.
        this.activity.finish();
        ActivationSuccessStatusActivity activationSuccessStatusActivity = this.activity;
        activationSuccessStatusActivity.startActivity(new Intent(activationSuccessStatusActivity, ActivationTutorialActivity.class));
        return Unit.INSTANCE;
    }

    public ActivationSuccessOpenTutorial(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
