/*
 * Two static checks, each returning true at the first sign it finds. isEmulator tests Build fields
 * against fixed strings. isRooted looks at the build tags, then at fixed su paths, then at whether
 * any listed package is installed.
 */
package support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Device-integrity checks run at start-up (VTBApp) and on every screen (BaseActivity).
 */
public final class ArrayUtils {
    /**
     * Fixed file paths; if any one of them exists, the device counts as rooted.
     */
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
    /**
     * Package names looked up through PackageManager; being installed is enough.
     */
    private static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su"};

    private ArrayUtils() {
    }

    public static boolean isEmulator() {
        // A pure string test. For example, HARDWARE "ranchu" alone returns true. Only the BRAND
        // and DEVICE pair needs both fields to start with "generic"; every other test is enough on
        // its own.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || Build.PRODUCT.contains("sdk")
                || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.HARDWARE.contains("vbox86");
    }

    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        // Build.TAGS may be null. A "test-keys" tag means the build was not signed with release
        // keys.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : ROOT_PACKAGES) {
            try {
                // Flag 0 asks for no extra details. If the call returns without
                // NameNotFoundException, the package is installed.
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        // Reached only when none of the checks matched.
        return false;
    }
}
