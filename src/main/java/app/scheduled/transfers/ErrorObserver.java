/*
 * Observes live data for the edit-scheduled fragment, with the behaviour chosen by classId. Id 0
 * expects a Boolean and redraws the whole item list when it is true. Any other id expects a
 * TransferExchangeRateItem and asks the adapter to refresh only that item.
 */
package app.scheduled.transfers;

import androidx.lifecycle.Observer;

import app.list.BaseItemAdapter;

import app.listitems.TransferExchangeRateItem;

public final class ErrorObserver implements Observer {
    public final int classId;
    public final EditScheduledFragment owner;

    public ErrorObserver(EditScheduledFragment editScheduledFragment, int classId) {
        this.classId = classId;
        this.owner = editScheduledFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.classId) {
            case 0: {
                EditScheduledFragment editScheduledFragment = this.owner;
                Boolean hasError = (Boolean) value;
                // The value is auto-unboxed, so a posted null throws NullPointerException; false
                // leaves the list as it is.
                if (hasError) {
                    editScheduledFragment.itemsAdapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                EditScheduledFragment editScheduledFragment = this.owner;
                TransferExchangeRateItem model = (TransferExchangeRateItem) value;
                BaseItemAdapter baseItemAdapter = editScheduledFragment.itemsAdapter;
                baseItemAdapter.refreshItem(model);
                return;
            }
        }
    }
}
