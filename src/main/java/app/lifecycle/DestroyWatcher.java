package app.lifecycle;

import android.app.Activity;

/**
 * Performs resource cleanups after the activity is destroyed.
 */
public final class DestroyWatcher extends ActivityWatcher {

    /**
     * Released when the watched activity is destroyed.
     */
    public final Cleanup cleanup;

    public DestroyWatcher(LayoutListenerCleanup cleanup, Activity activity) {
        super(activity);
        this.cleanup = cleanup;
    }

}
