/*
 * Keeps the PIN dialog's submit button enabled only while the typed text is exactly maxPinLength
 * characters long.
 */
package pindialog;

import kotlin.jvm.functions.Function1;

import com.teltevo.uicomponents.subviews.NettellerButton;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PinTextChangedHandler extends Lambda implements Function1 {
    public PinTextChangedHandler(PinDialogFragment pinDialogFragment) {
        super(1);
        this.fragment = pinDialogFragment;
    }

    public final PinDialogFragment fragment;

    @Override
    public final Object invoke(Object p0) {
        String text = (String)p0;
        Intrinsics.checkNotNullParameter(text, "text");
        NettellerButton nettellerButton = fragment.submitButton;
        if (nettellerButton != null) {
            // Runs on every change, so deleting a character after reaching full length disables
            // the button again.
            nettellerButton.setEnabled(text.length() == fragment.properties.maxPinLength);
        } else {
            // Raised if text changes before onViewCreated has stored submitButton.
            Intrinsics.throwUninitializedPropertyAccessException("submitButton");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
