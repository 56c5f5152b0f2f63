/*
 * Zero-argument callback that opens a system settings screen for the hosting activity's own
 * package.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens the app's notification settings, or its details page before API 26.
 */
public final class OpenNotificationSettings extends Lambda<Unit> implements Function0<Unit> {
    public final FragmentActivity activity;

    @Override
    public final Unit invoke() {
        Intent intent;
        // API 26 and later have the per-app notification settings action; older versions fall back
        // to the app details page.
        if (Build.VERSION.SDK_INT >= 26) {
            // Here the package goes in the APP_PACKAGE extra, while the fallback below addresses
            // it with a package: data URI.
            intent = (new Intent("android.settings.APP_NOTIFICATION_SETTINGS")).addFlags(268435456).putExtra("android.provider.extra.APP_PACKAGE", this.activity.getPackageName());
        } else {
            intent = (new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")).setData(Uri.parse("package:" + this.activity.getPackageName()));
        }
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }

    public OpenNotificationSettings(FragmentActivity activity) {
        // Arity 0 for the Lambda base.
        super(0);
        this.activity = activity;
    }

}
