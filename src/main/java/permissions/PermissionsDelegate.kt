package permissions

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.options.PermissionOptions

/**
 * Asks once for the permissions in options when the screen resumes, and reports whether they were
 * granted or refused.
 */
class PermissionsDelegate(
    @JvmField val activity: FragmentActivity,
    private val options: PermissionOptions,
    private val onRefused: () -> Unit,
    private val onGranted: () -> Unit
) {
    @JvmField
    val requestCode = options.requestCode

    private var requested = false

    private fun isGranted() = options.permissions.any {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    fun onResume() {
        if (isGranted()) {
            onGranted()
        } else if (!requested) {
            requested = true
            ActivityCompat.requestPermissions(activity, options.permissions, requestCode)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != this.requestCode) return
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) onGranted() else onRefused()
    }
}
