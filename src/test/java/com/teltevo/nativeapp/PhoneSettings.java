/*
 * A Robolectric shadow for Settings.Secure that returns what Robolectric's ShadowSecure holds,
 * except that an Android ID with no stored value gets a fixed one instead of null.
 */
package com.teltevo.nativeapp;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/** The secure settings of a phone: unlike Robolectric's, it has an Android ID from its first start. */
@Implements(Settings.Secure.class)
public class PhoneSettings extends ShadowSettings.ShadowSecure {

    @Implementation
    protected static String getString(ContentResolver resolver, String name) {
        // getString goes through getStringForUser with user 0, so both entry points share the same
        // fallback.
        return getStringForUser(resolver, name, 0);
    }

    @Implementation
    protected static String getStringForUser(ContentResolver resolver, String name, int userHandle) {
        String value = ShadowSettings.ShadowSecure.getStringForUser(resolver, name, userHandle);
        // Only ANDROID_ID gets a value when none is stored, and a stored ID still wins.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? "3f1c9a2b7d4e5f60" : value;
    }
}
