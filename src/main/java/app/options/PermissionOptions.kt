package app.options

import android.Manifest

/**
 * Which permissions a screen asks for, and the request code their result comes back with.
 */
class PermissionOptions(
    val permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ),
    val requestCode: Int = 1001
)
