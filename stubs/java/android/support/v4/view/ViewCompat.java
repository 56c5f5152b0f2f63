package android.support.v4.view;

import android.view.View;

/** Stand-in for the support library's ViewCompat members SwipeLayout 1.2.0 calls, carried out by AndroidX's. */
public final class ViewCompat {
    private ViewCompat() {
    }

    public static int getLayoutDirection(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view);
    }

    public static void postInvalidateOnAnimation(View view) {
        androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
    }
}
