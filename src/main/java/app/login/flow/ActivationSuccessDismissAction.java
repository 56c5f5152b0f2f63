/*
 * Mirror of the confirm path for the activation success screen: it stores biometric login as
 * disabled, finishes the screen and opens the activation tutorial. Both choices therefore end on
 * the same tutorial, differing only in the stored flag.
 */
package app.login.flow;

import android.content.Intent;

import com.teltevo.nativeapp.activities.ActivationTutorialActivity;
import com.teltevo.nativeapp.login.ActivationSuccessStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.session.SessionManager;

public final class ActivationSuccessDismissAction extends Lambda implements Function0 {
    public final ActivationSuccessStatusActivity activity;

    @Override
    public final Object invoke() {
        SessionManager instance = SessionManager.instance;
        if (instance != null) {
            // Writing false is the only difference from the confirm action; the navigation steps
            // that follow are identical.
            instance.setBiometricEnabled(false);
            this.activity.finish();
            ActivationSuccessStatusActivity activationSuccessStatusActivity = this.activity;
            activationSuccessStatusActivity.startActivity(new Intent(activationSuccessStatusActivity, ActivationTutorialActivity.class));
            return Unit.INSTANCE;
        }
        // Reached only when the session singleton was never initialised; no setting is written and
        // the screen stays open.
        throw new IllegalStateException("Must call init() method in your application".toString());
    }

    public ActivationSuccessDismissAction(ActivationSuccessStatusActivity activationSuccessStatusActivity) {
        super(0);
        this.activity = activationSuccessStatusActivity;
    }
}
