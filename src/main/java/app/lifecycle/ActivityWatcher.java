/*
 * Watches application-wide activity lifecycle callbacks for one target activity and reacts only to
 * that activity's destruction. Every callback is final, and all but the destroy callback only
 * check their arguments for null. When the target is destroyed, the watcher unregisters itself
 * from the target's application and then releases the cleanup held by the DestroyWatcher subclass.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * An implementation of the Android activity life cycle contract.
 */
public abstract class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    @NotNull
    public final Activity targetActivity;

    public ActivityWatcher(@NotNull Activity targetActivity) {
        Intrinsics.checkNotNullParameter(targetActivity, "targetActivity");
        this.targetActivity = targetActivity;

    }

    @Override
    public final void onActivityCreated(@NotNull Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Callbacks arrive for every activity in the application, so the identity comparison
        // filters out all but the target.
        if (activity == targetActivity) {
            // Unregistering before releasing stops further callbacks from reaching this watcher
            // once its target is gone.
            this.targetActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
            ((DestroyWatcher) this).cleanup.release();
        }

    }

    @Override
    public final void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}
