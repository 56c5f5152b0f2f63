/*
 * Wraps the library's RequestPermission contract with the permission fixed, so callers launch it
 * with Unit.
 */
package app.contracts

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Asks for the permission to post notifications; the result tells whether it was granted.
 */
class PermissionRequestContract : ActivityResultContract<Unit, Boolean>() {
    /**
     * Every call is delegated to this instance, with the notification permission passed in place
     * of the Unit input.
     */
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: Unit): Intent =
        request.createIntent(context, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * RequestPermission returns a result here when the permission is already granted, so the
     * launcher reports true without showing any dialog; null means a real request is made.
     */
    override fun getSynchronousResult(context: Context, input: Unit): SynchronousResult<Boolean>? =
        request.getSynchronousResult(context, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * True only if the system reports the permission as granted; a cancelled request gives false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = request.parseResult(resultCode, intent)
}
