/*
 * Snaps an app bar fully open or fully closed with animation: it expands when the stored offset is
 * below 0.5 and collapses otherwise, so 0.3 opens it and 0.5 closes it.
 */
package app.accounts;

import com.google.android.material.appbar.AppBarLayout;

public final class ExpandAppBarRunnable implements Runnable {
    public final AppBarLayout appBarLayout;
    public final float offset;

    public ExpandAppBarRunnable(AppBarLayout appBarLayout2, float offset2) {
        this.appBarLayout = appBarLayout2;
        this.offset = offset2;
    }

    @Override
    public final void run() {
        this.appBarLayout.setExpanded(this.offset < 0.5f, true);
    }
}
