/*
 * Callback held by the intro screen that picks the next screen: login when activation data is
 * stored, activation otherwise. It reads the session singleton, so the session must be initialised
 * before invoke runs, and it resolves the activity's lazy login view model before checking.
 */
package launch;

import android.content.Context;
import android.content.Intent;

import app.startup.LoginViewModelFactory;

import kotlin.jvm.functions.Function0;

import com.teltevo.nativeapp.intro.IntroActivity;
import com.teltevo.nativeapp.login.ActivationActivity;
import com.teltevo.nativeapp.login.LoginActivity;

import app.session.SessionManager;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IntroNavigation extends Lambda implements Function0 {
    public final IntroActivity activity;

    @Override
    public final Object invoke() {
        IntroActivity activity = this.activity;
        int defaultValue = IntroActivity.DEFAULT_VALUE;
        ((LoginViewModelFactory) activity.viewModelLazy.getValue()).getClass();
        if (SessionManager.instance == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        // A non-null activation record is the only thing that selects the login route.
        if ((SessionManager.getActivationData() != null ? 1 : 0) != 0) {
            Intent intent = new Intent(this.activity, LoginActivity.class);
            // Copying the intro screen's extras hands the login screen whatever the intro was
            // started with.
            intent.putExtras(this.activity.getIntent());
            this.activity.startActivity(intent);
        } else {
            Context context = this.activity;
            context.startActivity(new Intent(context, ActivationActivity.class));
        }
        return Unit.INSTANCE;
    }

    public IntroNavigation(IntroActivity activity) {
        super(0);
        this.activity = activity;
    }
}
