package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A custom `TextWatcher` implementation for listening to text changes in a `TextInputSwitchView`.
 * This class updates the view's state based on whether the text is empty or not and invokes
 * the provided callback with the updated text.
 *
 * @param view The `TextInputSwitchView` that is being observed for text changes.
 */
public final class InputTextWatcher implements TextWatcher {

    /**
     * The `TextInputSwitchView` instance associated with this text watcher.
     * This view is updated based on text changes and interacts with the custom callback.
     */
    public final TextInputSwitchView view;

    /**
     * Constructor for the `InputTextWatcher`.
     *
     * @param view The view to be observed for text changes.
     */
    public InputTextWatcher(TextInputSwitchView view) {
        this.view = view;
    }

    /**
     * Called after the text is changed. This method is intentionally left empty
     * because no action is needed after the text is modified.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    /**
     * Called before the text is changed. This method is intentionally left empty
     * because no action is needed before the text is modified.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i3, int i4, int i6) {
    }

    /**
     * Called when the text is changed. This method checks if the text is empty and updates
     * the view's state accordingly while invoking the provided callback with the new text.
     *
     * @param s      The current character sequence after the text change.
     * @param start  The starting index of the text change.
     * @param before The length of the replaced text.
     * @param count  The length of the new text.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The view is marked checked whenever the text is non-empty. Null counts as empty.
        TextInputSwitchView.applyChecked(this.view, !(s == null || s.length() == 0));
        Function1<String, Unit> onTextChanged = this.view.getOnTextChanged();
        if (onTextChanged != null) {
            // String.valueOf turns null into the text "null", so the callback never gets a null
            // string.
            onTextChanged.invoke(String.valueOf(s));
        }
    }
}
