/*
 * Supplies an OnClickListener that has no state and takes no constructor arguments.
 */
package app.amountinput;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {

    public PlaceholderClickListener() {
    }

    // Clicks are ignored.
    @Override
    public final void onClick(View view) {
    }
}
