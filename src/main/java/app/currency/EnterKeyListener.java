/*
 * Key listener for the dialog's text field that treats Enter as confirmation. On an Enter key-down
 * with non-empty text, it passes the text to the positive callback, closes the dialog and returns
 * true to consume the event.
 */
package app.currency;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class EnterKeyListener implements View.OnKeyListener {

    public final EditTextDialogFragment fragment;

    public EnterKeyListener(EditTextDialogFragment editTextDialogFragment) {
        this.fragment = editTextDialogFragment;
    }

    // Submits non-empty text when the Enter key goes down.
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        CharSequence text;
        EditTextDialogFragment editTextDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editTextDialogFragment, "this$0");
        // Returning false lets other keys, and the key-up event, pass through.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN || i != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        AppCompatEditText appCompatEditText = editTextDialogFragment.editText;
        // Missing or empty text is neither submitted nor consumed, so Enter on an empty field
        // leaves the dialog open.
        if (appCompatEditText == null || (text = appCompatEditText.getText()) == null || text.length() == 0) {
            return false;
        }
        // The callback gets the text first. close() then disables the field, hides the keyboard,
        // runs the dismiss callback and dismisses.
        editTextDialogFragment.args.onPositiveButtonClicked.invoke(text.toString());
        editTextDialogFragment.close();
        return true;
    }
}
