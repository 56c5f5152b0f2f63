/*
 * Applies a month picked in a selection dialog to the filter fragment's draft filters and saves
 * them at once. The position given by the dialog is read back from the same adapter that filled
 * it, and a null item leaves the filters untouched.
 */
package app.filter2;

import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import adapters.SelectionAdapter;

import app.filter.FiltersViewModel;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final SelectionAdapter adapter;
    public final FilterFragment fragment;

    public OptionClickListener(SelectionAdapter adapter, FilterFragment filterFragment) {
        this.adapter = adapter;
        this.fragment = filterFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayAdapter selectionAdapter = this.adapter;
        FilterFragment filterFragment = this.fragment;
        String str = (String) selectionAdapter.getItem(which);
        if (str != null) {
            FiltersViewModel viewModel = filterFragment.getViewModel();
            // Only the month changes; the year already in the draft is kept in what is saved.
            viewModel.draftFilters.month = str;
            viewModel.saveFilters();
        }
    }
}
