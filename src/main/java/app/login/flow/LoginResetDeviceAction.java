/*
 * Confirm action of the device reset dialog. It drops the current session, erases every entry in
 * the encrypted preferences and closes the login screen. It throws if the session singleton was
 * not initialised, before any data is removed.
 */
package app.login.flow;

import android.content.SharedPreferences;

import com.teltevo.nativeapp.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.session.SessionManager;

public final class LoginResetDeviceAction extends Lambda implements Function0 {
    public final LoginActivity activity;

    @Override
    public final Object invoke() {
        SessionManager instance = SessionManager.instance;
        if (instance == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        // Drops the session and wipes all stored preferences
        instance.clearSession();
        SharedPreferences.Editor editor = instance.encryptedPrefsFactory.getPreferences().edit();
        editor.clear();
        // commit writes synchronously, so the preferences are already empty when the activity
        // finishes.
        editor.commit();
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public LoginResetDeviceAction(LoginActivity activity) {
        super(0);
        this.activity = activity;
    }
}
