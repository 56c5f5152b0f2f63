/*
 * Closes the given activity on any click without setting a result, so the caller gets whatever
 * result was already set.
 */
package app.bills;

import android.app.Activity;
import android.view.View;

public final class DoneClickListener implements View.OnClickListener {
    public final Activity activity;

    public DoneClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
