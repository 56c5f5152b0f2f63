/*
 * Pairs a set of runtime permissions with a request code; the defaults ask for both coarse and
 * fine location under code 100.
 */
package app.options

import android.Manifest

/**
 * What a PermissionsDelegate asks for, and the request code its results come back with.
 */
class PermissionOptions(
    val permissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ),
    val requestCode: Int = LOCATION_REQUEST_CODE
) {
    companion object {
        /**
         * PermissionsDelegate ignores results carrying any other code.
         */
        const val LOCATION_REQUEST_CODE = 100
    }
}
