/*
 * One callback class plays three roles, as a LiveData observer, an activity result callback and a
 * tab configuration strategy. Each role casts target to the fragment it expects, so an instance
 * must be passed only where its target type fits, or a ClassCastException is thrown.
 */
package app.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import activities.OnlineActivitiesFragment
import app.ui.tabs.TabsPagerFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) :
    Observer<Any?>, ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {

    override fun onChanged(value: Any?) {
        val fragment = target as OnlineActivitiesFragment
        // Any non-null emission stops the refresh spinner; null emissions leave it running. The
        // safe calls skip the update once the fragment's binding is gone.
        if (value != null) {
            fragment.binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as OnlineActivitiesFragment
        // Activities are reloaded only when the launched screen returns RESULT_OK; a cancel or any
        // other code changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.viewModel.loadActivities()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val fragment = target as TabsPagerFragment
        // When the mediator configures the tab at initialPage, the pager jumps there without
        // smooth scrolling, so the screen opens on that page instead of animating from the first
        // one.
        if (position == fragment.initialPage) {
            fragment.viewPager.setCurrentItem(position, false)
        }
    }
}
