package app.views;

import android.view.View;

/**
 * Click listener that picks its behaviour from handlerId. Every value, 0 included, currently does
 * nothing.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int handlerId;

    /**
     * 0 selects the first case; any other value goes to the default branch.
     */
    public ActionClickListener(int i) {
        this.handlerId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.handlerId) {
            case 0:
                // click handler of LinkedAccountsView; does nothing
                return;
            default:
                // click handler of CalendarView; does nothing
                return;
        }
    }
}
