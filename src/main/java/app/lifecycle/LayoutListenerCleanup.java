/*
 * Removes a global layout listener from an activity's root view tree observer. It holds the
 * activity and the listener only through weak references, so it does not keep either alive. The
 * constructor wraps both, and release looks them up, detaches the listener if both still exist,
 * and then clears both references.
 */
package app.lifecycle;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;

/**
 * An implementation of the {@link android.view.ViewTreeObserver.OnGlobalLayoutListener} cleanup contract.
 */
public final class LayoutListenerCleanup implements Cleanup {

    @NotNull
    public final WeakReference<Activity> activityRef;

    @NotNull
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;

    @Override
    public final void release() {
        Activity activity = this.activityRef.get();
        ViewTreeObserver.OnGlobalLayoutListener listener = this.listenerRef.get();
        // If either referent has already been collected, there is nothing to detach, but the
        // references are still cleared below.
        if (activity != null && listener != null) {
            View contentView = activity.findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(contentView, "activity.findViewById(android.R.id.content)");
            View rootView = ((ViewGroup) contentView).getRootView();
            Intrinsics.checkNotNullExpressionValue(rootView, "getContentRoot(activity).rootView");
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(listener);
        }

        // After clearing, a repeated release finds both referents null and does nothing.
        this.activityRef.clear();
        this.listenerRef.clear();
    }

    public LayoutListenerCleanup(@NotNull Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activityRef = new WeakReference(activity);
        this.listenerRef = new WeakReference(listener);
    }

}
