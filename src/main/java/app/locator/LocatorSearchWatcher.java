/*
 * A text watcher for the branch locator's search field that reacts only to onTextChanged. It
 * stores the current text as the view model's search query and schedules a delayed search task on
 * the view model's handler.
 */
package app.locator;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.teltevo.nativeapp.locator.LocatorActivity;

import app.viewmodel.BranchViewModel;
import app.common.IndexedRunnable;

public final class LocatorSearchWatcher implements TextWatcher {

    public final LocatorActivity activity;

    public LocatorSearchWatcher(LocatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        LocatorActivity locatorActivity = activity;
        int i = LocatorActivity.REQUEST_CODE;
        BranchViewModel viewModel = locatorActivity.getViewModel();
        // String.valueOf turns a null text into the string "null" instead of throwing.
        String s = String.valueOf(text);
        viewModel.getClass();
        viewModel.searchQuery = s;
        // Debounce: only the last query typed within 200 ms gets posted.
        ((Handler) viewModel.handler.getValue()).removeCallbacksAndMessages(null);
        ((Handler) viewModel.handler.getValue()).postDelayed(new IndexedRunnable(4, viewModel), 200L);
    }

    /**
     * TextWatcher requires the other two callbacks, and both do nothing here.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
