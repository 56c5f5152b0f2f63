package android.support.v4.view;

/** Stand-in for the support library's GravityCompat member SwipeLayout 1.2.0 calls, carried out by AndroidX's. */
public final class GravityCompat {
    private GravityCompat() {
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
