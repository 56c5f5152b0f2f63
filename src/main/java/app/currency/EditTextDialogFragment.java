/*
 * Text input dialog. onCreateDialog builds an alert dialog around an inflated layout and fills the
 * title, description, hint, input type, starting text and length limit from the data object. Text
 * is confirmed either by the positive button through ConfirmClickListener or by Enter in the field
 * through EnterKeyListener. Both paths pass the text to the data's positive callback. Cancelling,
 * or calling close(), runs the optional dismiss callback. onActivityCreated then focuses the field
 * and asks for the soft keyboard.
 */
package app.currency;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.model.EnterTextDialogFragmentData;
import app.payments.PickImageDialogClickListener;

import kotlin.jvm.functions.Function0;

import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;

import kotlin.Unit;

/**
 * Text input dialog driven entirely by the data passed to the constructor; that data is kept only
 * in a field, so a dialog rebuilt by the system (constructor without arguments) has none and
 * closes in onCreate.
 */
public final class EditTextDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Source of every text, limit and callback the dialog uses.
     */
    public final EnterTextDialogFragmentData args;

    /**
     * Set in onCreateDialog and null before that, which is why every use here and in the listeners
     * is null-checked.
     */
    public AppCompatEditText editText;

    public AppCompatTextView titleTextView;

    public AppCompatTextView descriptionTextView;

    public static final String TAG = EditTextDialogFragment.class.getSimpleName();

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        Function0<Unit> function0 = this.args.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // With no dialog window there is nothing to set the keyboard mode on, so the method logs
        // and returns.
        if (dialog == null || (window = dialog.getWindow()) == null) {
            Log.e(TAG, "Could not get window. Abort.");
            return;
        }
        View view = this.editText;
        // Focus is requested before asking for a visible keyboard, so typed input lands in the
        // field.
        if (view != null) {
            view.requestFocus();
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Used after Enter submits text. It disables the field and hides the keyboard first, then runs
     * the dismiss callback, then dismisses the dialog.
     */
    public final void close() {
        AppCompatEditText appCompatEditText = this.editText;
        if (appCompatEditText != null) {
            appCompatEditText.setEnabled(false);
        }
        AppCompatEditText appCompatEditText2 = this.editText;
        if (appCompatEditText2 != null) {
            ViewUtils.hideKeyboard(appCompatEditText2);
        }
        Function0<Unit> function0 = this.args.onDismiss;
        if (function0 != null) {
            function0.invoke();
        }
        dismiss();
    }

    public EditTextDialogFragment(EnterTextDialogFragmentData enterTextDialogFragmentData) {
        this.args = enterTextDialogFragmentData;
    }

    public EditTextDialogFragment() {
        this(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Normal dialog style with the light AppCompat theme.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light);
        if (bundle != null) {
            dismiss();
        }
    }

    // Builds the alert dialog around the inflated edit text layout.
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext());
        View inflate = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_fragment_edit_text, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "contentView");
        this.titleTextView = (AppCompatTextView) inflate.findViewById(R.id.titleTextView);
        this.descriptionTextView = (AppCompatTextView) inflate.findViewById(R.id.descriptionTextView);
        AppCompatEditText appCompatEditText = (AppCompatEditText) inflate.findViewById(R.id.textEditText);
        this.editText = appCompatEditText;
        AppCompatTextView appCompatTextView = this.descriptionTextView;
        if (appCompatTextView != null) {
            appCompatTextView.setText(this.args.description);
        }
        AppCompatTextView appCompatTextView2 = this.descriptionTextView;
        if (appCompatTextView2 != null) {
            CharSequence charSequence = this.args.description;
            // The description is GONE (8) when null or empty, so it takes no space. For example,
            // an empty string gives 8, while "Hint" gives VISIBLE (0).
            appCompatTextView2.setVisibility((charSequence == null || charSequence.length() == 0) ? 8 : 0);
        }
        AppCompatTextView appCompatTextView3 = this.titleTextView;
        if (appCompatTextView3 != null) {
            appCompatTextView3.setText(this.args.title);
        }
        Number number = this.args.inputType;
        // The input type is set only when the data supplies one; otherwise the layout's own type
        // stays.
        if (!(number == null || appCompatEditText == null)) {
            appCompatEditText.setInputType(number.intValue());
        }
        if (appCompatEditText != null) {
            appCompatEditText.setHint(this.args.editTextHint);
        }
        if (appCompatEditText != null) {
            appCompatEditText.setText(this.args.inputText);
        }
        if (this.editText != null) {
            ViewUtils.setMaxLength(this.editText, this.args.maxCharacters);
        }
        AppCompatEditText appCompatEditText2 = this.editText;
        if (appCompatEditText2 != null) {
            // The Enter key submits and closes the dialog directly, without going through the
            // positive button.
            appCompatEditText2.setOnKeyListener(new EnterKeyListener(this));
        }
        String str = this.args.positiveButtonText;
        ConfirmClickListener confirmListener = new ConfirmClickListener(this);
        // On a positive click the AlertDialog closes itself after ConfirmClickListener has passed
        // the text on.
        builder.setPositiveButton(str, confirmListener);
        String str2 = this.args.negativeButtonText;
        PickImageDialogClickListener cancelListener = new PickImageDialogClickListener(this, 1);
        builder.setNegativeButton(str2, cancelListener);
        builder.setView(inflate);
        return builder.create();
    }
}
