/*
 * Receives a finished code from the PIN view and submits it at once, unless the view shows its own
 * submit button, in which case submission waits for that button.
 */
package app.payments;

import app.ui.pin.PinViewBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnCodeEnteredAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final /* synthetic */ BaseOtpFragment this$0;

    public OnCodeEnteredAction(BaseOtpFragment baseOtpFragment) {
        super(1);
        this.this$0 = baseOtpFragment;
    }

    public final Unit invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "code");
        PinViewBase pinView = this.this$0.getPinView();
        // Without a submit button the code is submitted as soon as it is entered
        if (!(pinView != null && pinView.getHasSumbitButton())) {
            this.this$0.onCodeSubmitted(str);
        }
        return Unit.INSTANCE;
    }
}
