/*
 * Serves a ScheduledFragment both as its pull-to-refresh listener and as an activity-result
 * callback, and in each role asks the view model to reload standing orders.
 */
package app.scheduled.transfers;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    public final ScheduledFragment this$0;

    public ScheduledRefreshListener(ScheduledFragment scheduledFragment) {
        this.this$0 = scheduledFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ScheduledFragment scheduledFragment = this.this$0;
        ActivityResult activityResult = (ActivityResult) obj;
        String str = ScheduledFragment.TAG;
        Intrinsics.checkNotNullParameter(scheduledFragment, "this$0");
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent data = activityResult.getData();
        // Reloads only when the screen finished with RESULT_OK (-1) and returned an intent; a
        // cancelled result, or one without data, leaves the list as it is.
        if (activityResult.getResultCode() == -1 && data != null) {
            scheduledFragment.getViewModel().loadStandingOrders();
        }
    }

    @Override
    public void onRefresh() {
        ScheduledFragment scheduledFragment = this.this$0;
        String str = ScheduledFragment.TAG;
        Intrinsics.checkNotNullParameter(scheduledFragment, "this$0");
        // A swipe reloads every time, without checking whether a load is already running.
        scheduledFragment.getViewModel().loadStandingOrders();
    }
}
