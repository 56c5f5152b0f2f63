/*
 * Disables the PIN entry screen's action button, which it reaches through the BaseOtpFragment
 * type. If the screen has no action button yet, nothing happens.
 */
package app.login;

import app.payments.BaseOtpFragment;

import com.teltevo.uicomponents.subviews.NettellerButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisableButtonAction extends Lambda implements Function0 {
    public final PinEntryFragment screen;

    @Override
    public final Object invoke() {
        BaseOtpFragment fragment = this.screen;
        int i = PinEntryFragment.DEFAULT_VALUE;
        NettellerButton actionButton = fragment.getActionButton();
        if (actionButton != null) {
            actionButton.setEnabled(false);
        }

        return Unit.INSTANCE;
    }

    public DisableButtonAction(PinEntryFragment pinEntryFragment) {
        super(0);
        this.screen = pinEntryFragment;
    }
}
