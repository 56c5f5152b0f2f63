/*
 * Pushes every edit of the watched field into the owning fragment's view model, so the search
 * query live data follows the typed text; the before and after callbacks do nothing.
 */
package app.transfers;

import android.text.Editable;
import android.text.TextWatcher;

import transactions.TransactionsViewModel;

public final class SearchTextWatcher implements TextWatcher {
    public final TransfersFragment owner;

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        TransactionsViewModel value = owner.getViewModel();
        // String.valueOf turns a null sequence into the text "null" instead of throwing.
        String query = String.valueOf(text);
        value.getClass();
        value.getSearchQueryLiveData().setValue(query);
    }

    public SearchTextWatcher(TransfersFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {}
}
