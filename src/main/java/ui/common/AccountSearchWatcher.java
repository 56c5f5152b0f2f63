/*
 * Forwards each edit of the account search field to the activity's accounts view model as the
 * current search text. The before and after callbacks do nothing.
 */
package ui.common;

import android.text.Editable;
import android.text.TextWatcher;

import app.dashboard.details.AccountsViewModel;

import com.teltevo.nativeapp.utils.activities.SelectAccountActivity;

public final class AccountSearchWatcher implements TextWatcher {
    public final SelectAccountActivity $activity;

    public AccountSearchWatcher(SelectAccountActivity selectAccountActivity) {
        $activity = selectAccountActivity;
    }

    @Override
    // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int i, int i2, int i3) {
    }

    @Override
    // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int i, int i2, int i3) {
        SelectAccountActivity selectAccountActivity = $activity;
        AccountsViewModel accountsViewModel = selectAccountActivity.getViewModel();
        // A null text becomes an empty string, so the search live data never receives null. The
        // view model is fetched from the activity on every change rather than kept.
        String obj = text != null ? text.toString() : null;
        if (obj == null) {
            obj = "";
        }
        accountsViewModel.getClass();
        // setValue needs the main thread, which text watcher callbacks run on.
        accountsViewModel.getSearchTextLiveData().setValue(obj);
    }
}
