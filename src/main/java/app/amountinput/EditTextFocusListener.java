/*
 * Focus listener for the edit text of a BaseTextInputLayout. When the field gains focus it hands
 * the field to ViewUtils.onFocusGained, and for every change, gained or lost, it passes the flag
 * to the layout's onFocusChanged callback if one is set.
 */
package app.amountinput;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import utils.ViewUtils;

public final class EditTextFocusListener implements View.OnFocusChangeListener {

    public final TextInputEditText editText;

    public final BaseTextInputLayout parentView;

    public EditTextFocusListener(TextInputEditText editText, BaseTextInputLayout parentView) {
        this.editText = editText;
        this.parentView = parentView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        TextInputEditText input = this.editText;
        BaseTextInputLayout parent = this.parentView;
        // Both stored references are checked on every event, and a null one throws before either
        // action runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(input, "$this_apply");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "this$0");

        if (hasFocus) {
            ViewUtils.onFocusGained(input);
        }

        kotlin.jvm.functions.Function1<Boolean, Unit> onFocusChanged = parent.getOnFocusChanged();
        if (onFocusChanged != null) {
            onFocusChanged.invoke(hasFocus);
        }

    }
}
