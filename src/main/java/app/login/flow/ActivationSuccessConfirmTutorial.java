/*
 * Callback for the activation success screen that records biometric login as enabled, closes the
 * screen and opens the activation tutorial. It needs the session manager singleton to be
 * initialised first; otherwise it throws before touching the activity.
 */
package app.login.flow;

import android.content.Intent;

import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.session.SessionManager;

public final class ActivationSuccessConfirmTutorial extends Lambda<Unit> implements Function0<Unit> {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Unit invoke() {
        // A null singleton means the application never initialised the session manager, which ends
        // in the exception below with nothing written.
        SessionManager instance = SessionManager.instance;
        if (instance != null) {
            instance.setBiometricEnabled(true);
            // Finishing before starting the tutorial means the tutorial replaces this screen, so
            // going back from it does not return here.
            this.activity.finish();
            ActivationSuccessStatusActivity activationSuccessStatusActivity = this.activity;
            activationSuccessStatusActivity.startActivity(new Intent(activationSuccessStatusActivity, ActivationTutorialActivity.class));
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Must call init() method in your application".toString());
    }

    public ActivationSuccessConfirmTutorial(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
