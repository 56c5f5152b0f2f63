/*
 * Mirrors a Boolean into the enabled state of the OTP fragment's submit button; when the fragment
 * has no submit button the value is ignored.
 */
package app.payments;

import com.teltevo.uicomponents.subviews.NettellerButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ButtonEnabledAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final /* synthetic */ BaseOtpFragment this$0;

    public ButtonEnabledAction(BaseOtpFragment baseOtpFragment) {
        super(1);
        this.this$0 = baseOtpFragment;
    }

    public final Unit invoke(Boolean obj) {
        // A null argument would throw here on unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        NettellerButton submitButton = this.this$0.getSubmitButton();
        if (submitButton != null) {
            submitButton.setEnabled(booleanValue);
        }
        return Unit.INSTANCE;
    }
}
