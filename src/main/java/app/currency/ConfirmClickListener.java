/*
 * Positive-button click handler for the edit text dialog. It reads the field's current text and
 * passes it as a string to the positive callback in the dialog's data.
 */
package app.currency;

import android.content.DialogInterface;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final EditTextDialogFragment fragment;

    public ConfirmClickListener(EditTextDialogFragment editTextDialogFragment) {
        this.fragment = editTextDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditTextDialogFragment editTextDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editTextDialogFragment, "this$0");
        AppCompatEditText appCompatEditText = editTextDialogFragment.editText;
        // Nothing is sent if the field has not been built yet or its text is null. Unlike the
        // Enter key path, empty text is still passed on.
        if (appCompatEditText != null) {
            Editable text = appCompatEditText.getText();
            if (text != null) {
                editTextDialogFragment.args.onPositiveButtonClicked.invoke(text.toString());
            }
        }
    }
}
