/*
 * Observes Boolean live data for the edit-scheduled fragment, with classId choosing the effect. Id
 * 0 stores the loading flag on the fragment and shows the progress bar while the flag is true. Any
 * other id redraws the whole list when the value is true.
 */
package app.scheduled.transfers;

import androidx.lifecycle.Observer;

import app.binding.ProgressRecyclerSolidBinding2;

public final class LoadingObserver implements Observer {
    public final int classId;
    public final EditScheduledFragment owner;

    public LoadingObserver(EditScheduledFragment editScheduledFragment, int classId) {
        this.classId = classId;
        this.owner = editScheduledFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0: {
                EditScheduledFragment editScheduledFragment = this.owner;
                Boolean isLoading = (Boolean) value;
                // The stored flag is unboxed by the ternary below, so a posted null throws
                // NullPointerException.
                editScheduledFragment.isLoading = isLoading;
                ((ProgressRecyclerSolidBinding2) editScheduledFragment.binding).progressBar
                        .setVisibility(editScheduledFragment.isLoading ? 0 : 8);
                return;
            }
            default: {
                EditScheduledFragment editScheduledFragment = this.owner;
                Boolean changed = (Boolean) value;
                if (changed) {
                    editScheduledFragment.itemsAdapter.notifyDataSetChanged();
                }
                return;
            }
        }
    }
}
