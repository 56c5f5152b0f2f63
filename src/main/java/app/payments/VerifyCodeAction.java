/*
 * Submits the code currently in the OTP fragment's PIN view, as a no-argument callback. It reads
 * the view binding, so it may only run while the fragment's view exists, and it throws after that.
 */
package app.payments;

import androidx.viewbinding.ViewBinding;

import app.binding.FragmentEnterOtpBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyCodeAction extends Lambda<Unit> implements Function0<Unit> {
    public final /* synthetic */ BaseOtpFragment this$0;

    public VerifyCodeAction(BaseOtpFragment baseOtpFragment) {
        super(0);
        this.this$0 = baseOtpFragment;
    }

    public final Unit invoke() {
        BaseOtpFragment baseOtpFragment = this.this$0;
        ViewBinding viewBinding = baseOtpFragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        baseOtpFragment.onCodeSubmitted(((FragmentEnterOtpBinding) viewBinding).pinView.getCode());
        return Unit.INSTANCE;
    }
}
