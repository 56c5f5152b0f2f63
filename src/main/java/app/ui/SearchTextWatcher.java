/*
 * Forwards every edit in the search field to the owning SearchableFilterView's onSearchTextEntered
 * callback as a String, looking the callback up afresh on each change; the before- and
 * after-change hooks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchableFilterView filterView;

    public SearchTextWatcher(SearchableFilterView filterView) {
        this.filterView = filterView;
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        Function1<String, Unit> onSearchTextEntered = filterView.getOnSearchTextEntered();
        if (onSearchTextEntered != null) {
            // A null sequence is sent as an empty string, so the callback never receives null;
            // clearing the field also arrives here as "".
            String str = "";
            if (s != null) {
                String text = s.toString();
                if (text != null) {
                    str = text;
                }
            }
            onSearchTextEntered.invoke(str);
        }
    }
}
