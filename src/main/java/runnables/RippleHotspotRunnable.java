/*
 * A runnable whose kind number selects the work to run. Kind 5 sizes a ripple drawable's hotspot
 * to a view's current width and height.
 */
package runnables;

import android.graphics.drawable.RippleDrawable;
import android.view.View;

/**
 * Posted task; kind picks the branch and the types its arguments must have.
 */
public final class RippleHotspotRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public RippleHotspotRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5: {
                // target must be a RippleDrawable and arg a View, or the casts throw
                // ClassCastException. Before layout the view reports 0 by 0, which gives an empty
                // hotspot.
                View view = (View) this.arg;
                ((RippleDrawable) this.target).setHotspotBounds(0, 0, view.getWidth(), view.getHeight());
                return;
            }
            default:
                // Any other kind throws rather than silently doing nothing.
                throw new IllegalArgumentException("Unknown task kind " + this.kind);
        }
    }
}
