/*
 * Text watcher that passes every text change in the ExpandedTextInputView's field to the owner's
 * onTextChanged callback. It reads the callback at event time, so a later assignment takes effect.
 */
package app.views;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextChangeListener implements TextWatcher {
    public final ExpandedTextInputView owner;

    public TextChangeListener(ExpandedTextInputView owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Function1<String, Unit> onTextChanged = this.owner.getOnTextChanged();
        if (onTextChanged != null) {
            // Passes the whole current text, not just the range described by start, before and
            // count.
            onTextChanged.invoke(String.valueOf(charSequence));
        }
    }
}
