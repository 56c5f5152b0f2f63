/*
 * Takes the debt-input screen back to the once-off input step. It clears the amount, posts false
 * for save-template enabled and template visible, then sets the step to ONCE_OFF_INPUT.
 */
package billpayment;

import app.payment.BillPaymentStep;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetOnceOffInputAction extends Lambda implements Function0 {
    public final DebtInputFragment fragment;

    public ResetOnceOffInputAction(DebtInputFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    /* Unit invoke */
    public final Object invoke() {
        int i = DebtInputFragment.DEFAULT_VALUE;
        this.fragment.getViewModel().resetAmount();
        // postValue applies later on the main thread, so these false values may reach observers
        // after the step change made below.
        this.fragment.getViewModel().getSaveTemplateEnabled().postValue(Boolean.FALSE);
        this.fragment.getViewModel().getTemplateVisible().postValue(Boolean.FALSE);
        this.fragment.getViewModel().setStep(BillPaymentStep.ONCE_OFF_INPUT);
        return Unit.INSTANCE;
    }
}
