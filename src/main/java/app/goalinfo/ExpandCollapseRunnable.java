/*
 * Snaps an AppBarLayout open or closed with animation, based on how far it has scrolled compared
 * with a limit.
 */
package app.goalinfo;

import com.google.android.material.appbar.AppBarLayout;

public final class ExpandCollapseRunnable implements Runnable {
    public final AppBarLayout layout;
    /**
     * Both branches of run act the same, so the value of mode does not change the result.
     */
    public final int mode;
    public final int offset;
    public final int range;

    /**
     * The constructor takes offset before range and mode last, unlike the field order.
     */
    public ExpandCollapseRunnable(AppBarLayout appBarLayout, int offset, int range, int mode) {
        this.mode = mode;
        this.layout = appBarLayout;
        this.offset = offset;
        this.range = range;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        boolean expanded = false;
        AppBarLayout appBarLayout = this.layout;
        int offset = this.offset;
        int range = this.range;
        // The bar stays expanded while the offset is below the range.
        switch (mode) {
            // With range 100, offset 80 expands the bar, while 100 or 150 collapses it.
            case 0:
                if (offset < range) {
                    expanded = true;
                }
                // The second argument animates the snap rather than jumping.
                appBarLayout.setExpanded(expanded, true);
                break;
            default:
                if (offset < range) {
                    expanded = true;
                }
                appBarLayout.setExpanded(expanded, true);
                break;
        }
    }
}
