/*
 * Activity result callback for OnlineActivitiesFragment, chosen by kind: kind 7 writes a pending
 * file, and other kinds set the picked account.
 */
package app.transfer

import activities.OnlineActivitiesFragment
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.biometric.ImageLoader
import com.teltevo.nativeapp.utils.activities.SelectAccountActivity

class ActivityResultHandler(@JvmField val kind: Int, @JvmField val target: Any?) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The cast runs before the result check, so target must be that fragment even when the
        // result is cancelled.
        val fragment = target as OnlineActivitiesFragment
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        when (kind) {
            // The file bytes are written to the URI the result returns; if there is no URI,
            // nothing is written.
            7 -> data.data?.let { ImageLoader.saveToUri(fragment.requireContext(), it, fragment.pendingFileBytes) }
            else -> fragment.viewModel.accountLiveData.value = SelectAccountActivity.AccountNavigation.getSelectedAccount(data)
        }
    }
}
