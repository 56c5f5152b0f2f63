package android.support.v4.view;

/** Stand-in for the support library's ViewCompat (see ViewDragHelper): AndroidX's, under the old name. */
public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
