/*
 * Handles switch toggles for two kinds of views, chosen by the kind passed in. Kind 0 treats the
 * target as a TitleSwitchButtonView and forwards the new state to its callback; any other kind
 * treats it as a TextInputSwitchView. For the latter, turning on focuses the text input and shows
 * the keyboard, while turning off clears the text, drops focus and hides the keyboard. In both
 * cases the view's own checked-change listener is then called with the same button and state.
 */
package app.views;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputEditText;
import com.teltevo.nativeapp.subviews.TitleSwitchButtonView;

import app.ui.TextInputSwitchView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import utils.ViewUtils;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ViewGroup target;
    /**
     * Selects the branch below; the target must have the matching type, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public SwitchCheckListener(ViewGroup viewGroup, int kind){
        this.kind = kind;
        this.target = viewGroup;
    }
    @Override
    public final void onCheckedChanged(
            CompoundButton compoundButton,
            boolean z)
    {
        switch (kind) {
            case 0: {
                TitleSwitchButtonView titleSwitchButtonView = (TitleSwitchButtonView) this.target;
                // Throws if the target is null, before any callback runs.
                Intrinsics.checkNotNullParameter(titleSwitchButtonView, "this$0");
                Function1<Boolean, Unit> function1 = titleSwitchButtonView.getOnCheckedStateChanged();
                if (function1 != null) {
                    function1.invoke(z);
                }
                return;
            }
            default: {
                TextInputSwitchView textInputSwitchView = (TextInputSwitchView) this.target;
                Intrinsics.checkNotNullParameter(textInputSwitchView, "this$0");
                TextInputEditText textInputEditText = textInputSwitchView.textInputEditText;
                if (z) {
                    if (textInputEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
                        throw null;
                    }
                    textInputEditText.requestFocus();
                    ViewUtils.showKeyboard(textInputSwitchView);
                } else {
                    if (textInputEditText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
                        throw null;
                    }
                    // Clearing the text also notifies any text watchers on the input before focus
                    // is dropped.
                    textInputEditText.setText(null);
                    TextInputEditText textInputEditText2 = textInputSwitchView.textInputEditText;
                    if (textInputEditText2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("textInputEditText");
                        throw null;
                    }
                    textInputEditText2.clearFocus();
                    ViewUtils.hideKeyboard(textInputSwitchView);
                }
                // Runs after the focus and keyboard handling in both states, so when the switch
                // goes off the listener sees the text already cleared.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = textInputSwitchView.checkedChangeListener;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
            }
        }
    }
}
