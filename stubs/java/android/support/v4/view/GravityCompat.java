package android.support.v4.view;

/** Stand-in for the support library's GravityCompat (see ViewDragHelper): the member SwipeLayout calls. */
public final class GravityCompat {
    private GravityCompat() {
    }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
