/*
 * Asks the OTP fragment to resend a code, passing whatever the PIN view currently holds. It reads
 * the view binding, so it may only run while the fragment's view exists.
 */
package app.payments;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentEnterOtpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ BaseOtpFragment this$0;

    public SendCodeAction(BaseOtpFragment baseOtpFragment) {
        super(0);
        this.this$0 = baseOtpFragment;
    }

    public final Unit invoke() {
        BaseOtpFragment baseOtpFragment = this.this$0;
        ViewBinding viewBinding = baseOtpFragment.binding;
        // Throws NullPointerException once the view has been destroyed.
        Intrinsics.checkNotNull(viewBinding);
        baseOtpFragment.onResendRequested(((FragmentEnterOtpBinding) viewBinding).pinView.getCode());
        return Unit.INSTANCE;
    }
}
