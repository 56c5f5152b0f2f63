/*
 * A click listener whose handler ignores the view it receives.
 */
package app.calendar;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
