/*
 * Watches the text of a BIC select view. On each change it first passes the new text to the view's
 * optional callback. It then sets the layout's end icon to a search icon when the text is empty
 * and to a clear icon otherwise.
 */
package app.views;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltevo.vtbarmenia.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BicTextWatcher implements TextWatcher {
    public final BicSelectView bicInputView;

    /**
     * Keeps the view it reports to, and later reaches into that view's bicLayout field directly.
     */
    public BicTextWatcher(BicSelectView bicInputView) {
        this.bicInputView = bicInputView;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Function1<String, Unit> onBICTextChanged = this.bicInputView.getOnBICTextChanged();
        if (onBICTextChanged != null) {
            onBICTextChanged.invoke(String.valueOf(s));
        }
        // Null and zero-length text both count as empty, so deleting the last character switches
        // back to the search icon.
        boolean isEmpty = s == null || s.length() == 0;
        if (isEmpty) {
            this.bicInputView.bicLayout.setEndIconDrawable(R.drawable.ic_icns_search_bic);
        } else {
            this.bicInputView.bicLayout.setEndIconDrawable(R.drawable.ic_clear_blue_bic);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
