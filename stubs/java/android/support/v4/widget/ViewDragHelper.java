package android.support.v4.widget;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's ViewDragHelper, which SwipeLayout 1.2.0 (built against
 * support-v4, not served here) calls: the members it calls, passed on to AndroidX's ViewDragHelper.
 */
public class ViewDragHelper {
    /**
     * Only these calls are passed on; the support library's helper also offers
     * shouldInterceptTouchEvent and settleCapturedViewAt, absent here.
     */
    private final androidx.customview.widget.ViewDragHelper helper;

    private ViewDragHelper(androidx.customview.widget.ViewDragHelper helper) {
        this.helper = helper;
    }

    public static ViewDragHelper create(ViewGroup forParent, Callback callback) {
        return new ViewDragHelper(androidx.customview.widget.ViewDragHelper.create(forParent, callback));
    }

    public boolean continueSettling(boolean deferCallbacks) {
        return helper.continueSettling(deferCallbacks);
    }

    public float getMinVelocity() {
        return helper.getMinVelocity();
    }

    public void processTouchEvent(MotionEvent event) {
        helper.processTouchEvent(event);
    }

    public boolean smoothSlideViewTo(View child, int finalLeft, int finalTop) {
        return helper.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    public abstract static class Callback extends androidx.customview.widget.ViewDragHelper.Callback {
    }
}
