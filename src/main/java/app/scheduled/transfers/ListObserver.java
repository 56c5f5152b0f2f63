/*
 * Observes live data for the edit-scheduled fragment, branching on classId. Id 0 replaces the
 * adapter's items with the posted list. Any other id expects the chosen frequency text. It finds
 * the frequency row through ConfirmButtonFilter, writes the text into it, redraws only that row
 * and then resets the view model's selected frequency to null.
 */
package app.scheduled.transfers;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import api.ItemType;

import app.list.BaseItemAdapter;

import app.listitems.SelectFrequencyOptionItem;

public final class ListObserver implements Observer {
    public final int classId;
    public final EditScheduledFragment owner;

    public ListObserver(EditScheduledFragment editScheduledFragment, int classId) {
        this.classId = classId;
        this.owner = editScheduledFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (classId) {
            case 0: {
                EditScheduledFragment editScheduledFragment = this.owner;
                ArrayList list = (ArrayList) value;
                BaseItemAdapter baseItemAdapter = editScheduledFragment.itemsAdapter;
                baseItemAdapter.setItems(list);
                return;
            }
            default: {
                EditScheduledFragment editScheduledFragment = this.owner;
                String text = (String) value;
                // A null text does nothing, so the null written by the reset below causes no
                // further change if it reaches this observer.
                if (text != null) {
                    ItemType item = editScheduledFragment.itemsAdapter.findItem(ConfirmButtonFilter.INSTANCE);
                    // If no frequency row is in the list, the text is dropped and the selected
                    // frequency is not reset.
                    if (item != null) {
                        ((SelectFrequencyOptionItem) item).setText(text);
                        BaseItemAdapter baseItemAdapter = editScheduledFragment.itemsAdapter;
                        // indexOfItem gives the row's current position, so only that row is
                        // rebound. The reset to null happens only after the row shows the new
                        // text.
                        baseItemAdapter.notifyItemChanged(baseItemAdapter.indexOfItem(item));
                        ((MutableLiveData) editScheduledFragment.getViewModel().selectedFrequency.getValue()).setValue(null);
                    }
                }
                return;
            }
        }
    }
}
