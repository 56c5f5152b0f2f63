/*
 * Reports to its screen, through the onGranted or onRefused callback, whether every permission in
 * the options is held. It asks the system at most once per delegate instance. The host must call
 * onResume from its own onResume and must forward onRequestPermissionsResult.
 */
package app.permissions

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.options.PermissionOptions

/**
 * Tells its screen whether the options' permissions are granted: on resume (asking for them the first
 * time they are not) and when a permission request with the options' request code returns.
 */
class PermissionsDelegate(
    @JvmField val activity: FragmentActivity,
    private val options: PermissionOptions,
    private val onRefused: () -> Unit,
    private val onGranted: () -> Unit
) {
    @JvmField
    val requestCode: Int = options.requestCode

    /**
     * Set when the first request is made. From then on, a resume with a permission still missing
     * reports refusal instead of asking again.
     */
    private var asked = false

    fun onResume() {
        // With an empty permission list, all() is true and onGranted runs.
        if (options.permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else if (!asked) {
            asked = true
            ActivityCompat.requestPermissions(activity, options.permissions, requestCode)
        } else {
            onRefused()
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        // An empty result, such as an interrupted request, counts as a refusal, as does any single
        // denied permission.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
        } else {
            onRefused()
        }
    }
}

/** The last location any enabled provider knows, once the location permission is granted. */
@SuppressLint("MissingPermission")
fun Context.lastKnownLocation(): Location? {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only enabled providers are tried, in the order LocationManager lists them. The first
    // non-null fix is returned, or null when there is none. Without the permission,
    // getLastKnownLocation throws SecurityException.
    return manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
}
