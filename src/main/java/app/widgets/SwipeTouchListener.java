/*
 * Touch listener that turns quick horizontal flings into swipe-left and swipe-right callbacks.
 * Every touch event goes to a GestureDetector whose inner listener classifies flings. Subclasses
 * must override both swipe methods, since the base versions throw NullPointerException.
 */
package app.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class SwipeTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    public SwipeTouchListener(Context context) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        this.gestureDetector = new GestureDetector(context, (GestureDetector.OnGestureListener)new SwipeGestureListener());
    }

    public void onSwipeLeft() {
        throw null;
    }

    public void onSwipeRight() {
        throw null;
    }

    @Override
    @SuppressLint(value={"ClickableViewAccessibility"})
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return this.gestureDetector.onTouchEvent(motionEvent);
    }

    public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public final boolean onDown(MotionEvent e) {
			Intrinsics.checkNotNullParameter(e, "e");
			// Claiming the down event keeps the following events coming, which a fling needs in
			// order to be detected.
			return true;
		}

		@Override
		public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			Intrinsics.checkNotNullParameter(e1, "e1");
			Intrinsics.checkNotNullParameter(e2, "e2");
			boolean handled = false;
			try {
				float diffY = e2.getY() - e1.getY();
				float diffX = e2.getX() - e1.getX();
				// The larger axis decides the swipe direction; both thresholds are in pixels and
				// pixels per second.
				if (Math.abs(diffX) > Math.abs(diffY)) {
					int SWIPE_THRESHOLD = 100;
					if (Math.abs(diffX) > (float)SWIPE_THRESHOLD) {
						int SWIPE_VELOCITY_THRESHOLD = 100;
						if (Math.abs(velocityX) > (float)SWIPE_VELOCITY_THRESHOLD) {
							// Example: moving from x 50 to x 300 with 40 pixels of vertical drift
							// at 800 pixels per second gives diffX 250, a right swipe.
							if (diffX > 0.0f) {
								SwipeTouchListener.this.onSwipeRight();
							} else {
								SwipeTouchListener.this.onSwipeLeft();
							}
							handled = true;
						}
					}
				} else {
					int SWIPE_THRESHOLD = 100;
					if (Math.abs(diffY) > (float)SWIPE_THRESHOLD) {
						int SWIPE_VELOCITY_THRESHOLD = 100;
						if (Math.abs(velocityY) > (float)SWIPE_VELOCITY_THRESHOLD) {
							// vertical swipes are consumed without a callback
							handled = true;
						}
					}
				}
			} catch (Exception exception) {
				// A callback that throws is printed here, and the fling is reported as unhandled.
				exception.printStackTrace();
			}
			return handled;
		}
	}

}
