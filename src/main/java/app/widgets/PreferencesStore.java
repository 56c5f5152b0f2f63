/*
 * Process-wide holder of encrypted shared preferences for reading and writing strings; prefs must
 * be assigned before either is used.
 */
package app.widgets;

import androidx.security.crypto.EncryptedSharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    public static final PreferencesStore INSTANCE = new PreferencesStore();
    public EncryptedSharedPreferences prefs;

    public final EncryptedSharedPreferences getPreferences() {
        EncryptedSharedPreferences preferences = this.prefs;
        if (preferences != null) {
            return preferences;
        }

        // Reading before prefs is set fails here with this message.
        throw new NullPointerException("Shared preferences should be initialized before accessing.");
    }

    public final String getString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The value argument is the fallback returned when the key is absent.
        return this.getPreferences().getString(key, value);
    }

    public final void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        android.content.SharedPreferences.Editor editor = this.getPreferences().edit();

        editor.putString(key, value);
        // apply updates memory at once and writes to disk in the background, without returning a
        // result.
        editor.apply();
    }
}
