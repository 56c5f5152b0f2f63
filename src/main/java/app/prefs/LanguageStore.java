/*
 * Reads and writes the app's language code under the key "language_code" in the SharedPreferences
 * held by the SessionManager singleton. Both static methods need SessionManager.instance to be set
 * first and throw IllegalStateException otherwise.
 */
package app.prefs;

import android.app.Application;
import android.content.SharedPreferences;

import app.session.SessionManager;

import common.Flows;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageStore {
    public static LanguageStore instance;
    public final Application application;

    public LanguageStore(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    public static String getLanguageCode() {
        SessionManager sessionManager = SessionManager.instance;
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        String defaultLanguageCode = Flows.defaultLanguageCode();
        String string = sessionManager.preferences.getString("language_code", defaultLanguageCode);
        // A null from getString also falls back to the default code.
        return string == null ? Flows.defaultLanguageCode() : string;
    }

    public static void setLanguageCode(String language) {
        Intrinsics.checkNotNullParameter(language, "language");
        SessionManager sessionManager = SessionManager.instance;
        if (sessionManager == null) {
            throw new IllegalStateException("Must call init() method in your application".toString());
        }
        SharedPreferences.Editor edit = sessionManager.preferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "editor");
        edit.putString("language_code", language);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later getLanguageCode already sees the new value.
        edit.apply();
    }
}
