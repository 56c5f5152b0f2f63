/*
 * Routes a pick from a string selection dialog to one of three screens, chosen by the classId
 * given at construction. Case 0 sets the year in a filter fragment's draft and saves it. Case 1
 * passes the value to a transfer form's currency selection, and any other id passes it to an
 * edit-scheduled fragment's currency selection. The owner is stored as a BindingFragment and cast
 * in each case, so classId and the fragment type must match or the cast throws ClassCastException.
 */
package app.filter2;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import adapters.SelectionAdapter;

import app.filter.FiltersViewModel;

import app.payments.BindingFragment;

import app.scheduled.transfers.EditScheduledFragment;

import app.transfer.TransferFormFragment;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    public final int classId;
    public final SelectionAdapter adapter;
    public final BindingFragment owner;

    public SelectionClickListener(SelectionAdapter adapter, BindingFragment fragment, int classId) {
        this.classId = classId;
        this.adapter = adapter;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (classId) {
            case 0: {
                ArrayAdapter selectionAdapter = this.adapter;
                FilterFragment filterFragment = (FilterFragment) this.owner;
                String str = (String) selectionAdapter.getItem(which);
                if (str != null) {
                    FiltersViewModel viewModel = filterFragment.getViewModel();
                    // Unlike OptionClickListener, this sets the year rather than the
                    // month.
                    viewModel.draftFilters.year = str;
                    viewModel.saveFilters();
                }
                return;
            }
            case 1: {
                ArrayAdapter selectionAdapter = this.adapter;
                TransferFormFragment transferFormFragment = (TransferFormFragment) this.owner;
                String str = (String) selectionAdapter.getItem(which);
                if (str != null) {
                    // Only this path passes true as a second argument; the edit-scheduled path's
                    // selectCurrency takes the value alone.
                    transferFormFragment.getViewModel().selectCurrency(str, true);
                }
                return;
            }
            // ShowCurrencyPickerAction builds this listener with id 2, which lands in this branch.
            default: {
                ArrayAdapter selectionAdapter = this.adapter;
                EditScheduledFragment editScheduledFragment = (EditScheduledFragment) this.owner;
                String str = (String) selectionAdapter.getItem(which);
                if (str != null) {
                    editScheduledFragment.getViewModel().selectCurrency(str);
                }
                return;
            }
        }
    }
}
