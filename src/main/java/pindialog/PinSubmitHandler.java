/*
 * Submits the PIN when the dialog's submit button is pressed. It does so only when the entered
 * text is exactly the configured maximum length. In that case it passes the text to the data's
 * callback and then dismisses the dialog.
 */
package pindialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.subviews.container_views.TextInputContainerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PinSubmitHandler extends Lambda implements Function0 {
    public PinSubmitHandler(PinDialogFragment pinDialogFragment) {
        super(0);
        this.fragment = pinDialogFragment;
    }

    public final PinDialogFragment fragment;

    @Override
    public final Object invoke() {
        PinDialogFragment pinDialogFragment = fragment;
        int maxPinLength = pinDialogFragment.properties.maxPinLength;
        TextInputContainerView textInputContainerView = pinDialogFragment.textInputView;
        if (textInputContainerView != null) {
            // For example, with a maximum of 4, the text "123" does nothing and leaves the dialog
            // open, while "1234" is submitted.
            if (maxPinLength == textInputContainerView.getContainerView().getText().length()) {
                PinDialogFragment pinDialogFragment2 = this.fragment;
                Function1 function1 = pinDialogFragment2.data.onPinEntered;
                TextInputContainerView textInputContainerView2 = pinDialogFragment2.textInputView;
                if (textInputContainerView2 != null) {
                    // The callback runs before dismissal, so it still sees the dialog showing and
                    // receives the exact text shown in the field.
                    function1.invoke(textInputContainerView2.getContainerView().getText());
                    this.fragment.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textInputView");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        // A null textInputView means onViewCreated has not assigned it yet; this raises Kotlin's
        // uninitialized-property error.
        Intrinsics.throwUninitializedPropertyAccessException("textInputView");
        throw null;
    }
}
