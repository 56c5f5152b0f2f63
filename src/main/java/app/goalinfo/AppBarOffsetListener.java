/*
 * Listens to the app bar's scroll offset in GoalInfoActivity. Once the offset stops changing, it
 * snaps the bar fully open or closed. The last offset is stored on the activity's position field,
 * and the snap runs as an ExpandCollapseRunnable on the activity's mainHandler.
 */
package app.goalinfo;

import android.os.Handler;

import com.google.android.material.appbar.AppBarLayout;
import com.teltevo.nativeapp.main.pfm.goals.GoalInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final GoalInfoActivity activity;
    /**
     * The absolute offset from which the bar collapses; smaller offsets expand it.
     */
    public final int offsetLimit;

    public AppBarOffsetListener(GoalInfoActivity goalInfoActivity, int offsetLimit) {
        this.activity = goalInfoActivity;
        this.offsetLimit = offsetLimit;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        GoalInfoActivity goalInfoActivity = this.activity;
        int offsetLimit = this.offsetLimit;
        Intrinsics.checkNotNullParameter(goalInfoActivity, "this$0");
        // The bar's offset is zero or negative as it scrolls up, so the absolute value is
        // compared; for example, -120 becomes 120.
        int absOffset = Math.abs(verticalOffset);
        // An offset equal to the stored one schedules nothing. Clearing the handler removes every
        // pending callback on mainHandler, not only this listener's.
        if (verticalOffset != goalInfoActivity.position) {
            goalInfoActivity.position = verticalOffset;
            // Debounce: only the last offset change within 50 ms is applied.
            ((Handler) goalInfoActivity.mainHandler.getValue()).removeCallbacksAndMessages(null);
            ((Handler) goalInfoActivity.mainHandler.getValue()).postDelayed(new ExpandCollapseRunnable(appBarLayout, absOffset, offsetLimit, 0), 50L);
        }
    }
}
