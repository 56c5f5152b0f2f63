/*
 * Handles each edit of the inner edit text by resetting the owner's status icon to NOT_VERIFIED
 * and then passing the new text to its onTextChanged function, if one is set.
 */
package app.amountinput;

import android.text.Editable;
import android.text.TextWatcher;

import app.views.SearchInputStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {

    public final BaseTextInputWithIcon owner;

    public TextChangeWatcher(SearchInputStyle owner) {
        this.owner = owner;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The reset comes first, so a listener that sets VERIFIED after checking the text keeps
        // that status; typing one character into a verified field shows the first icon again.
        owner.setIconState(VerificationStatus.NOT_VERIFIED);
        Function1<String, Unit> listener = owner.getOnTextChanged();
        if (listener != null) {
            listener.invoke(String.valueOf(s));
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
