/*
 * Closes the PIN dialog when the cancel button is pressed, without calling the PIN callback.
 */
package pindialog;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PinCancelHandler extends Lambda implements Function0 {
    public PinCancelHandler(PinDialogFragment pinDialogFragment) {
        super(0);
        this.fragment = pinDialogFragment;
    }

    public final PinDialogFragment fragment;

    @Override
    public final Object invoke() {
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
